/*
 * Builds a rating dialog with fixed Russian texts and a threshold of 4, passing rating changes on
 * to the caller's listener.
 */
package ru.garrania.general.utils.rating;

import android.content.Context;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

public class RatingDialogUtils {

    public static RatingDialog createDialog(Context context, RatingDialog.Builder.RatingDialogListener ratingDialogListener) {
        return new RatingDialog.Builder(context)
                .title("Вам нравится пользоваться приложением?")
                .formTitle("Опишите проблему")
                .positiveButtonText("Позже")
                .formHint("Опишите здесь проблему, которую мы очень постараемся решить")
                .formSubmitText("Отправить")
                .formCancelText("Отмена")
                .threshold(4)
                .onRatingBarFormSumbit(feedback -> YandexMetrica.reportEvent("RATING", new HashMap<String, Object>() {{
                    // Submitted feedback text is sent to YandexMetrica as a RATING event whose
                    // attribute map holds the text under the key feedback.
                    put("feedback", feedback);
                }}))
                .onRatingChanged(ratingDialogListener)
                .build();
    }
}
