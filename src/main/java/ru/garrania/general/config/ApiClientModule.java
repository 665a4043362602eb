/*
 * Provides the HTTP and JSON stack the API clients are built on. The chain runs ObjectMapper, then
 * the Jackson converter, then Retrofit (which also takes the OkHttp client), then the two Retrofit
 * interface proxies. Every binding is @Singleton, so each is built once per component. The base
 * URL passed to the constructor serves both as Retrofit's base address and as the input to
 * RelativeUrlDeserializer.
 */
package ru.garrania.general.config;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.garrania.general.config.jackson.RelativeUrlDeserializer;
import ru.garrania.general.domain.RelativeURL;
import ru.garrania.general.service.daycard.GarraNiaDailyCardApiClient;
import ru.garrania.general.service.horoscope.GarraNiaHoroscopesApiClient;

@dagger.Module
public class ApiClientModule {

    /**
     * Applied to both the read and the connect timeout; the other OkHttp timeouts keep their
     * defaults.
     */
    private static final int HTTP_TIMEOUT_SECONDS = 10;

    private String apiBaseUrl;

    public ApiClientModule(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    @Provides
    @Singleton
    public ObjectMapper objectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();

        // Without this setting, any JSON field that the target class does not declare would make
        // deserialization throw.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // The registered deserializer is given apiBaseUrl, so every RelativeURL in a response is
        // handled with knowledge of the API's base address; version 1.0.0 only labels this module.
        SimpleModule simpleModule = new SimpleModule("RelativeUrlDeserializerModule", new Version(1, 0, 0, null, null, null)).addDeserializer(RelativeURL.class, new RelativeUrlDeserializer(apiBaseUrl));

        objectMapper.registerModule(simpleModule);

        return objectMapper;
    }

    @Provides
    @Singleton
    public JacksonConverterFactory jacksonConverterFactory(ObjectMapper objectMapper) {
        return JacksonConverterFactory.create(objectMapper);
    }

    @Provides
    @Singleton
    public Retrofit retrofit(JacksonConverterFactory jacksonConverterFactory,
                             OkHttpClient httpClient) {
        // Every endpoint path in the two client interfaces is resolved against apiBaseUrl, and
        // every response body is converted by the mapper configured above.
        return new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(jacksonConverterFactory)
                .client(httpClient)
                .build();
    }

    @Provides
    @Singleton
    public OkHttpClient okHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    public GarraNiaHoroscopesApiClient garraNiaHoroscopesApiClient(Retrofit retrofit) {
        return retrofit.create(GarraNiaHoroscopesApiClient.class);
    }

    @Provides
    @Singleton
    public GarraNiaDailyCardApiClient garraNiaDailyCardApiClient(Retrofit retrofit) {
        return retrofit.create(GarraNiaDailyCardApiClient.class);
    }
}
