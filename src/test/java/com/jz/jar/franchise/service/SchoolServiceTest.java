/*
 * Boots the whole Spring application, scanning every com.jz package, then checks SchoolService
 * lookups against data already in its database.
 */
package com.jz.jar.franchise.service;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.jz")
public class SchoolServiceTest extends junit.framework.TestCase {

    public void testSchools() {
        SchoolService service = SpringApplication.run(SchoolServiceTest.class).getBean(SchoolService.class);
        assertEquals("West", service.getSchool("s2").getName());
        assertEquals("C2", service.getSchoolAreas("b", false).get(0).getCity());
        // Chains a name search into a count, so exactly one school name may contain Hall.
        assertEquals(1, service.cntJoinSchool(service.getSchoolIdsByName("Hall")));
    }
}
