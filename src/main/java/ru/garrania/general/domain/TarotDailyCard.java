/*
 * Describes one card of a daily tarot spread: its id, Russian name, archetype, four short texts
 * about the task it sets, and two image links. The longer readings live in a separate CardMeaning
 * object. Lombok generates the no-argument constructor and the getters and setters, so a card is
 * built empty and then filled field by field. The static demo method does exactly that to return a
 * ready-made sample card, the Fool, with every field set.
 */
package ru.garrania.general.domain;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Карточка таро в ежедневном раскладе
 */
@NoArgsConstructor
@Data
public class TarotDailyCard {
    /**
     * Идентификтор карты на латинице
     */
    private String cardId;
    
    /**
     * Русское название карты
     */
    private String russian;
    
    /**
     * Название архетипа карты
     */
    private String archetype;
    
    /**
     * Задачи, которые ставит перед вами вселенная
     */
    private String task;
    
    /**
     * Ваша цель
     */
    private String target;
    
    /**
     * Чем вам грозит невыполнение / неправильное выполнение задачи
     */
    private String risk;
    
    /**
     * Личные препинствия / паттерны поведения, мешающие выполнить задачу
     */
    private String perception;
    
    /**
     * Ссылка на изображение карты
     */
    private RelativeURL imageUrl;
    
    
    /**
     * Ссылка на маленькое изображение карты
     */
    private RelativeURL smallImageUrl;
    
    /**
     * Значение карты
     */
    private CardMeaning meaning;
    
    /**
     * Returns a new instance on each call, so callers may change the result without touching other
     * copies. All ten fields are filled, so nothing in the sample is left null.
     */
    public static TarotDailyCard demo() {
        final TarotDailyCard shut = new TarotDailyCard();
        shut.setCardId("fool");
        shut.setRussian("Шут");
        shut.setArchetype("ребенок, наивный дурачок");
        shut.setTask("непредвзятое восприятие нового, познание через игру");
        shut.setTarget("радость жизни, накопление опыта играючи");
        shut.setRisk("остаться неотесанным, неумелым, легкомысленным, глупым");
        shut.setPerception("предприимчивость, привычка доверять инстинкту, удивительная открытость");
    
        // The empty meaning is attached to the card before its texts are set. Because the card
        // keeps a reference to this same object, the texts set below are still seen through
        // shut.getMeaning(). Moving these setters after the attach step is therefore harmless.
        final CardMeaning meaning = new CardMeaning();
        shut.setMeaning(meaning);
        
        
        // The daily reading is three paragraphs joined by "\n": the day's events, energy, and
        // mood. It ends with a trailing newline, and the closing empty string adds nothing.
        meaning.setDaily(
                "Карта сегодняшнего дня - Шут. " +
        "Велика вероятность интересного предложения, на которое Вы с лёгкостью согласитесь и не пожалеете, " +
        "главное - помнить об ответственности и не обещать лишнего. " +
        "Скорее всего, выгода будет меньше, чем Вы рассчитываете, но и проиграть не сможете, " +
        "вдобавок, новый опыт может пригодиться в отдалённом будущем. \n" +
                
        "Используйте тот прилив энергии, который Вы ощущаете сегодня, но помните, что он не вечен. " +
        "Поэтому грандиозные планы лучше отложить и уделить время бытовым мелочам, приятной прогулке или встрече с друзьями," +
        " которых давно не видели.\n" +
        
        "Сегодня Вы обаятельны и непосредственны. Хочется делать комплименты и принимать их. " +
        "Флиртуйте на здоровье, делитесь своим настроением, Вас, непременно, правильно поймут. " +
        "Возможно, кое-кто обратит внимание на Вашу персону и разглядит положительные черты характера.\n" +
                "");
    
        // The finances text, unlike the other readings, is a single line with no newline at the
        // end.
        meaning.setFinances(
                "Шут далек от материального мира. " +
                "Выпадание аркана означает, что человек не может распоряжаться деньгами, " +
                "бросает их на ветер, крайне расточителен и не способен накопить или заработать на крупную покупку.");
    
        // The love text ends with a line holding only two spaces, followed by a final newline.
        meaning.setLove(
                "При выпадании карты семейным людям нужно ждать потепления в отношениях, " +
                        "будет казаться, что опять наступил «конфетно-букетный» период, после которого возможно появление малыша. " +
                        "Либо Шут выпадает к отношениям без обязательств, " +
                        "возможно приятное времяпрепровождение пары без заключения брака и без планов на будущее.\n" +
                "  \n" +
                        "");
    
        meaning.setWork(
                "Если Вы решили начать новый проект, то выпадание данной карты предостерегает не " +
                        "ввязываться в любые финансовые авантюры - ни к чему хорошему это не приведет. " +
                        "Нужно взвесить все риски, продумать каждый шаг.\n" +
                        "Дурак говорит о недостатке опыта, низких доходах, несерьезном отношении к своим обязанностям.\n" +
                        "");
        
        // The image path starts with the cardId value "fool", so "fool" gives "fool.jpg" and
        // "fool-small.jpg".
        shut.setSmallImageUrl(new RelativeURL("/api/cards/tarots/fool-small.jpg", "https://stars-daily.example"));
        // Both links share the same second constructor argument, so a change of host must be made
        // on both lines.
        shut.setImageUrl(new RelativeURL("/api/cards/tarots/fool.jpg", "https://stars-daily.example"));
        
        return shut;
    }
}
