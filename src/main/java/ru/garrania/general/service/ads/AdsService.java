package ru.garrania.general.service.ads;

import com.google.android.gms.ads.AdView;

/**
 * Сервис отображения рекламы
 */
public interface AdsService {

  /**
   * Прогрузить рекламу
   * При первом обращении - Инициализация Admob
   * @param adView блок AdView под рекламу
   */
  void loadAdAsync(AdView adView);

  /**
   * Инициализация admob
   */
  void initAdmob();
}
