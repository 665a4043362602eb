/*
 * A Jackson deserializer that reads the current JSON value as a tree and parses its text as an ISO
 * local date, such as yyyy-MM-dd.
 */
package ru.garrania.general.utils.date;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import org.threeten.bp.LocalDate;

/**
 * Reads the API's ISO date text, such as 2026-12-17, into a LocalDate.
 */
public class LocalDateDeserializer extends JsonDeserializer<LocalDate> {

    @Override
    public LocalDate deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        ObjectCodec oc = jp.getCodec();
        // asText gives the node's text form; text not in date form makes LocalDate.parse throw,
        // failing the read.
        JsonNode node = oc.readTree(jp);
        return LocalDate.parse(node.asText());
    }
}
