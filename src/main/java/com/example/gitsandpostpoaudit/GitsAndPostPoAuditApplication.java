/*
 * Boots the Spring application; its component scan from this package finds the entity, repository
 * and controller.
 */
package com.example.gitsandpostpoaudit;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class GitsAndPostPoAuditApplication {

    public static void main(String[] args) {
        SpringApplication.run(GitsAndPostPoAuditApplication.class, args);
    }

}
