/*
 * Screen that loads horoscopes through HoroscopeService and reacts to the outcome through EventBus
 * events delivered on the main thread. onStart registers with the bus before calling
 * loadHoroscopes, so events posted during the load reach this fragment, and onStop unregisters. A
 * start event shows the book animation. A success fills the zoomable header and the list, then
 * fades the content in. A failure shows a tappable message that retries the load. The header views
 * are bound into a separate Header object, and a tap on its metrics opens the daily chart.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.victor.loading.book.BookLoading;
import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pulltozoom.PullToZoomRecyclerViewEx;

import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.domain.Horoscope;
import ru.garrania.general.domain.HoroscopePackage;
import ru.garrania.general.events.horoscope.FailHoroscopeLoad;
import ru.garrania.general.events.horoscope.StartHoroscopeLoading;
import ru.garrania.general.events.horoscope.SuccessHoroscopeLoad;
import ru.garrania.general.service.horoscope.HoroscopeService;
import ru.garrania.general.ui.AnimationUtils;
import ru.garrania.general.ui.fragments.SuperFragment;

public class HoroscopeFragment extends SuperFragment {

    @Inject
    HoroscopeService horoscopeService;

    @Inject
    EventBus eventBus;

    @BindView(R.id.horoscopes_list)
    PullToZoomRecyclerViewEx horoscopeRecyclerView;

    @BindView(R.id.horoscopes_list_frame)
    View horoscopeContent;

    /**
     * Created with the fragment but holds no views until onCreateView binds it to the recycler's
     * header view.
     */
    Header header = new Header();

    @BindView(R.id.bookloading)
    BookLoading bookLoading;

    @BindView(R.id.fail_connect_message)
    View failConnectMessageView;

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_horoscope, container, false);
        // Binding the fragment first sets horoscopeRecyclerView, whose header view is needed to
        // bind header below.
        ButterKnife.bind(this, root);
        horoscopeRecyclerView.setId(42);
        // Injection sets horoscopeService and eventBus here; both must be set before onStart uses
        // them.
        PgApplication.getAppComponent().inject(this);
        View headerView = horoscopeRecyclerView.getHeaderView();
        ButterKnife.bind(header, headerView);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // The load runs on every start, so returning to the screen requests the data again.
        horoscopeService.loadHoroscopes();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @OnClick(R.id.fail_connect_message)
    public void onRefreshClick() {
        horoscopeService.loadHoroscopes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartHoroscopeLoading(StartHoroscopeLoading startHoroscopeLoading) {
        // Hides the failure message right away (duration 0), then starts the loader and fades it
        // in over 300.
        AnimationUtils.setInvisibleAlphaAnimation(failConnectMessageView, 0);
        bookLoading.start();
        AnimationUtils.setVisibleAlphaAnimation(bookLoading, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessHoroscopeLoad(SuccessHoroscopeLoad successHoroscopeLoad) {
        bookLoading.stop();
        AnimationUtils.setInvisibleAlphaAnimation(failConnectMessageView, 0);
        HoroscopePackage horoscopePackage = successHoroscopeLoad.getHoroscopePackage();
        setHeaderData(horoscopePackage);
        setHoroscope(horoscopePackage);
        AnimationUtils.setInvisibleAlphaAnimation(bookLoading, 1000);
        AnimationUtils.setVisibleAlphaAnimation(horoscopeContent, 1000);
    }

    private void setHeaderData(HoroscopePackage horoscopePackage) {
        int lucky = horoscopePackage.getTodayLucky();
        int danger = horoscopePackage.getTodayDanger();
        // The raw numbers are shown without a percent sign, e.g. 7 appears as "7".
        header.lucky.setText(Integer.toString(lucky));
        header.danger.setText(Integer.toString(danger));
        // Each successful load replaces the listener, so a tap uses the newest package; if that
        // package has no daily horoscope, the tap does nothing.
        header.setMetricsClickListener(() -> {
            Horoscope daily = horoscopePackage.getDaily();
            if (daily != null) {
                new HoroscopeChartDialog(getContext(), daily).show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailHoroscopeLoad(FailHoroscopeLoad event) {
        bookLoading.stop();
        AnimationUtils.setInvisibleAlphaAnimation(bookLoading, 500);
        AnimationUtils.setVisibleAlphaAnimation(failConnectMessageView, 500);
        // Records the failure as an analytics event with a fixed name.
        YandexMetrica.reportEvent("FAIL_HOROSCOPE_LOADED");
    }

    private void setHoroscope(HoroscopePackage horoscopePackage) {
        // A new adapter and layout manager are built on each successful load and replace the
        // previous list contents.
        RecyclerAdapterCustom adapter = new RecyclerAdapterCustom(horoscopePackage, getLayoutInflater());
        // A one-column vertical grid behaves as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        horoscopeRecyclerView.setAdapterAndLayoutManager(adapter, layoutManager);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // The header keeps a 16:9 ratio to the screen width. For a width of 1080 pixels: 1080 /
        // 16.0 = 67.5, times 9 = 607.5, truncated to 607.
        AbsListView.LayoutParams headerLayoutParams = new AbsListView.LayoutParams(screenWidth, (int) (9.0F * (screenWidth / 16.0F)));
        horoscopeRecyclerView.setHeaderLayoutParams(headerLayoutParams);
        horoscopeRecyclerView.setParallax(true);
        horoscopeRecyclerView.setZoomEnabled(true);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.horoscope_fragment_title;
    }
}
