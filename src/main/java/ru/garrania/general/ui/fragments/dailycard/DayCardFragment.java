/*
 * Shows the tarot card of the day. On each start it registers on the EventBus and asks
 * DailyCardService to load today's card, then reacts to three loading events on the main thread. A
 * start event shows the book loader. A success event fills in the image, texts and five info rows,
 * then fades the content in. A failure event fades in the connection error and reports it.
 */
package ru.garrania.general.ui.fragments.dailycard;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.victor.loading.book.BookLoading;
import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.domain.TarotDailyCard;
import ru.garrania.general.events.daycard.FailDayCardLoad;
import ru.garrania.general.events.daycard.StartDayCardLoading;
import ru.garrania.general.events.daycard.SuccessDayCardLoad;
import ru.garrania.general.service.daycard.DailyCardService;
import ru.garrania.general.ui.AnimationUtils;
import ru.garrania.general.ui.fragments.SuperFragment;

public class DayCardFragment extends SuperFragment {
    @Inject
    EventBus eventBus;
    @Inject
    DailyCardService dailyCardService;

    @BindView(R.id.bookloading)
    BookLoading bookLoading;
    @BindView(R.id.day_card_content_frame)
    View contentFrame;
    @BindView(R.id.day_card_image)
    SimpleDraweeView cardImage;
    @BindView(R.id.dailycard_title)
    TextView title;
    @BindView(R.id.dailycard_subtitle)
    TextView subTitle;
    @BindView(R.id.dailycard_text)
    TextView text;
    @BindView(R.id.dailycard_info_list)
    LinearLayout infoList;
    @BindView(R.id.fail_connect_message)
    View failConnectMessageView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dailycard_fragment, container, false);

        // Binding and injection happen here, before onStart, because every handler touches the
        // bound views and onStart uses eventBus.
        ButterKnife.bind(this, view);
        PgApplication.getAppComponent().inject(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before the load means events posted during loadTodayCard reach this
        // fragment. The sticky success event from an earlier load is also delivered again right
        // away.
        eventBus.register(this);
        dailyCardService.loadTodayCard();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The sticky success event stays on the bus after unregistering and is delivered again at
        // the next onStart.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartDailyCardLoading(StartDayCardLoading event){
        // A duration of 0 hides the error message without a visible fade, while the loader fades
        // in over 300.
        AnimationUtils.setInvisibleAlphaAnimation(failConnectMessageView, 0);
        bookLoading.start();
        AnimationUtils.setVisibleAlphaAnimation(bookLoading, 300);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSuccessDayCardLoad(SuccessDayCardLoad event){
        TarotDailyCard tarotDailyCard = event.getCard();
        setImage(tarotDailyCard);
        setText(tarotDailyCard);

        bookLoading.stop();

        // Both fades use the same duration, so the loader fades out while the content fades in.
        AnimationUtils.setInvisibleAlphaAnimation(bookLoading, 1000);
        AnimationUtils.setVisibleAlphaAnimation(contentFrame, 1000);
    }

    private void setText(TarotDailyCard tarotDailyCard) {
        title.setText(tarotDailyCard.getRussian());
        text.setText(tarotDailyCard.getMeaning().getDaily());

        // The sticky event is delivered again on every onStart, so drop rows added earlier
        infoList.removeAllViews();
        addInfo(new CardInfo("Архетип", tarotDailyCard.getArchetype()));
        addInfo(new CardInfo("Задача", tarotDailyCard.getTask()));
        addInfo(new CardInfo("Цель", tarotDailyCard.getTarget()));
        addInfo(new CardInfo("Риск", tarotDailyCard.getRisk()));
        addInfo(new CardInfo("Жизнеощущение", tarotDailyCard.getPerception()));
    }

    private void addInfo(CardInfo cardInfo) {
        // With a null parent, the layout attributes on the row's root are ignored, and the row
        // gets the LinearLayout's default params when added.
        View view = getLayoutInflater().inflate(R.layout.dailycard_info_item, null);
        cardInfo.bind(view);
        infoList.addView(view);
    }

    private void setImage(TarotDailyCard card) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();

        // The full image is prefetched too, although only the small one is shown, so the viewer
        // opened on tap may find it already in the disk cache.
        ImageRequest fullImageRequest = ImageRequest.fromUri(card.getImageUrl().getAbsoluteUrl());
        imagePipeline.prefetchToDiskCache(fullImageRequest, getContext());

        ImageRequest smallImageRequest = ImageRequest.fromUri(card.getSmallImageUrl().getAbsoluteUrl());
        imagePipeline.prefetchToDiskCache(smallImageRequest, getContext());

        // Horizontal centre, 20% from the top: when the drawee crops around a focus point, the
        // upper part of the card stays visible.
        PointF focusPoint = new PointF(0.5f, 0.20f);
        GenericDraweeHierarchy hierarchy = cardImage.getHierarchy();
        hierarchy.setActualImageFocusPoint(focusPoint);
        hierarchy.setPlaceholderImage(R.drawable.card_placeholder);

        cardImage.setImageRequest(smallImageRequest);
        // The listener captures this card; each later success event installs a new listener for
        // its own card.
        cardImage.setOnClickListener(v -> {
            String[] images = new String[1];
            images[0] = card.getImageUrl().getAbsoluteUrl();
            new ImageViewer.Builder<>(getContext(), images)
                    .setStartPosition(0)
                    .setBackgroundColorRes(android.R.color.white)
                    .show();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailDayCardLoad(FailDayCardLoad event){
        bookLoading.stop();
        AnimationUtils.setInvisibleAlphaAnimation(bookLoading, 500);
        AnimationUtils.setVisibleAlphaAnimation(failConnectMessageView, 500);
        // One analytics event with a fixed name is reported for each failure event received.
        YandexMetrica.reportEvent("FAIL_DAILYCARD_LOADED");
    }



    @Override
    public int getFragmentTitle() {
        return R.string.daycard_fragment_title;
    }
}
