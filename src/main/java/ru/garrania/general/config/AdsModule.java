/*
 * A Dagger module that binds AdsService to one AdsServiceImpl per component. The Context and
 * ScheduledExecutorService it is built from come from the component's other bindings.
 */
package ru.garrania.general.config;

import android.content.Context;

import dagger.Provides;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import ru.garrania.general.service.ads.AdsService;
import ru.garrania.general.service.ads.AdsServiceImpl;

@dagger.Module
public class AdsModule {

    @Provides
    @Singleton
    public AdsService ads(Context context, ScheduledExecutorService scheduledExecutorService) {
        return new AdsServiceImpl(context, scheduledExecutorService);
    }
}
