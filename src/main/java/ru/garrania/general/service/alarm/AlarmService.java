package ru.garrania.general.service.alarm;

import org.threeten.bp.LocalTime;

/**
 * Сервис управления будильником
 */
public interface AlarmService {

  /**
   * Название действия, для отправки уведомления о новом гороскопе
   */
  String MORNING_ACTION = "MORNING_ACTION";

  /**
   * Ключ, для времени первого поступления уведомления для регистратора будильника
   */
  String MORNING_ACTION_INIT_TIMESTAMP = "MORNING_ACTION_INIT_TIMESTAMP";

  /**
   * Обработать событее изменения настройки включения будильника или времени срабатывания
   * @param isEnable настройка включения будильника
   * @param time время срабатывания будильника
   */
  void setAlarmEnabled(boolean isEnable, LocalTime time);
}
