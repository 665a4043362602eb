/*
 * Reads a JSON value as a tree, takes its text and pairs it with the host given at construction to
 * build a RelativeURL, so one instance serves a single host.
 */
package ru.garrania.general.config.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import ru.garrania.general.domain.RelativeURL;

public class RelativeUrlDeserializer extends JsonDeserializer<RelativeURL> {

    /**
     * Prefix that RelativeURL later puts in front of every path this deserializer reads.
     */
    private final String host;

    public RelativeUrlDeserializer(String host) {
        this.host = host;
    }

    @Override
    public RelativeURL deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        ObjectCodec oc = jp.getCodec();
        JsonNode node = oc.readTree(jp);
        // asText yields the value of a scalar node; for object or array nodes it does not return
        // their nested content.
        String url = node.asText();
        return new RelativeURL(url, host);
    }
}
