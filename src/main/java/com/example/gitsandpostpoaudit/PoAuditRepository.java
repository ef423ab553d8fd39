/*
 * Spring Data builds each finder's query from its name, as an equality match on that field.
 */
package com.example.gitsandpostpoaudit;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PoAuditRepository extends JpaRepository<PoAudit, Long> {
    List<PoAudit> findByDnNum(String dnNum);
    List<PoAudit> findByPoNum(String poNum);
    List<PoAudit> findByPrNum(String prNum);
}
