/*
 * Exposes school lookups as a Spring service. Each method forwards its arguments unchanged to
 * SchoolRepository and returns its result. Only mutiGetSimpleSchools adds work, by indexing the
 * returned schools by id.
 */
package com.jz.jar.franchise.service;

import com.jz.jar.franchise.repository.SchoolRepository;
import com.jz.jooq.franchise.tables.pojos.School;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Lazy
public class SchoolService {

    @Autowired
    private SchoolRepository schoolRepository;

    public School getSchool(String id) {
        return schoolRepository.getSchool(id);
    }

    public List<School> getSimpleSchool(Collection<String> ids) {
        return schoolRepository.getSimpleSchool(ids);
    }

    public List<School> getSchoolAreas(String brand, boolean isReservation) {
        return schoolRepository.getSchoolAreas(brand, isReservation);
    }

    public List<School> getSchools(String brand, String prov, String city, boolean isReservation) {
        return schoolRepository.getSchools(brand, prov, city, isReservation);
    }

    public String getSchoolName(String id) {
        return schoolRepository.getSchoolName(id);
    }

    public List<String> getSchoolIdForBrand(String brand) {
        return schoolRepository.getSchoolIdForBrand(brand);
    }

    public List<String> getSchoolIdsByName(String name) {
        return schoolRepository.getSchoolIdsByName(name);
    }

    /**
     * Takes the same filter collection as getJoinSchools, so a caller can pair this count with a
     * page of results.
     */
    public int cntJoinSchool(Collection<String> filterSchoolIds) {
        return schoolRepository.cntJoinSchool(filterSchoolIds);
    }

    public List<School> getJoinSchools(Collection<String> filterSchoolIds, int start, int size) {
        return schoolRepository.getJoinSchools(filterSchoolIds, start, size);
    }

    /**
     * Reuses the getSimpleSchool query and keys each school by getId. Collectors.toMap throws
     * IllegalStateException if two returned schools share an id. Requested ids with no returned
     * row simply have no entry.
     */
    public Map<String, School> mutiGetSimpleSchools(Set<String> schoolIds) {
        return schoolRepository.getSimpleSchool(schoolIds).stream().collect(Collectors.toMap(item -> item.getId(), item -> item));
    }
}
