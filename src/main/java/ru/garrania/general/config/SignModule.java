/*
 * Binds Sign to the fixed constant SCORPIO, scoped as a singleton.
 */
package ru.garrania.general.config;

import dagger.Provides;

import javax.inject.Singleton;

import ru.garrania.general.domain.Sign;

@dagger.Module
public class SignModule {

    @Provides
    @Singleton
    public Sign currentSign() {
        return Sign.SCORPIO;
    }

}
