/*
 * Receives school rows by column name, and any field a query doesn't select stays null.
 */
package com.jz.jooq.franchise.tables.pojos;

import lombok.Getter;

@Getter
public class School {
    private String id, name, prov, city;
}
