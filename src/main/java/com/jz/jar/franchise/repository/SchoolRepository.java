/*
 * Reads the school table through the injected jOOQ DSLContext, naming the table and its columns as
 * plain strings instead of generated table classes. Each method builds one query and maps the rows
 * into School objects or into String ids. cntJoinSchool and getJoinSchools apply the same id
 * filter, so a count and its pages agree.
 */
package com.jz.jar.franchise.repository;

import static org.jooq.impl.DSL.*;

import com.jz.jooq.franchise.tables.pojos.School;

import java.util.*;

import org.jooq.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SchoolRepository {

    /**
     * Unqualified column names that resolve against whichever table a query names, which here is
     * always school.
     */
    private static final Field<Object> ID = field("id"), NAME = field("name"), BRAND = field("brand"), PROV = field("prov"), CITY = field("city"), IS_RESERVATION = field("is_reservation");

    @Autowired
    private DSLContext ctx;

    public School getSchool(String id) {
        // fetchAnyInto yields null when no row matches, and takes an arbitrary row if several do.
        return ctx.selectFrom("school").where(ID.eq(id)).fetchAnyInto(School.class);
    }

    public List<School> getSimpleSchool(Collection<String> ids) {
        return ctx.select(ID, NAME).from("school").where(ID.in(ids)).fetchInto(School.class);
    }

    public List<School> getSchoolAreas(String brand, boolean isReservation) {
        // Returns distinct (prov, city) pairs, so only prov and city are set on each School and id
        // and name stay null.
        return ctx.selectDistinct(PROV, CITY).from("school").where(BRAND.eq(brand), IS_RESERVATION.eq(isReservation)).fetchInto(School.class);
    }

    public List<School> getSchools(String brand, String prov, String city, boolean isReservation) {
        return ctx.selectFrom("school").where(BRAND.eq(brand), PROV.eq(prov), CITY.eq(city), IS_RESERVATION.eq(isReservation)).fetchInto(School.class);
    }

    public String getSchoolName(String id) {
        return ctx.select(NAME).from("school").where(ID.eq(id)).fetchAnyInto(String.class);
    }

    public List<String> getSchoolIdForBrand(String brand) {
        return ctx.select(ID).from("school").where(BRAND.eq(brand)).fetchInto(String.class);
    }

    public List<String> getSchoolIdsByName(String name) {
        // contains builds a LIKE pattern around name, so any school whose name includes it
        // anywhere matches.
        return ctx.select(ID).from("school").where(NAME.contains(name)).fetchInto(String.class);
    }

    public int cntJoinSchool(Collection<String> filterSchoolIds) {
        return ctx.fetchCount(table("school"), ID.in(filterSchoolIds));
    }

    public List<School> getJoinSchools(Collection<String> filterSchoolIds, int start, int size) {
        // Ordering by id keeps pages stable. limit(start, size) takes the offset, then the row
        // count, so start 20 with size 10 returns the 21st through 30th ids.
        return ctx.selectFrom("school").where(ID.in(filterSchoolIds)).orderBy(ID).limit(start, size).fetchInto(School.class);
    }
}
