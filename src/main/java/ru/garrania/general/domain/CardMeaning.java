/*
 * Plain bean with four strings; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package ru.garrania.general.domain;

import lombok.Data;

@Data
public class CardMeaning {
    private String daily;
    private String love;
    private String finances;
    private String work;
}
