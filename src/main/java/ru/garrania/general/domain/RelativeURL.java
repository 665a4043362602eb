/*
 * Immutable host and path pair; the absolute URL is plain concatenation, so any slash must already
 * be present.
 */
package ru.garrania.general.domain;

import lombok.Value;

@Value
public class RelativeURL {
    private String relativeUrl;
    private String host;

    public RelativeURL(String relativeUrl, String host) {
        this.relativeUrl = relativeUrl;
        this.host = host;
    }

    public String getAbsoluteUrl() {
        return host + relativeUrl;
    }
}
