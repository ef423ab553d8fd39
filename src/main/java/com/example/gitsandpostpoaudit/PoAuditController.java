/*
 * Exposes HTTP endpoints under /api/po-audit. A POST stores the JSON body as a new row. Three GETs
 * return every row whose poNum, dnNum or prNum exactly equals the path segment, as a JSON list
 * that is empty when nothing matches.
 */
package com.example.gitsandpostpoaudit;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/po-audit")
public class PoAuditController {
    @Autowired
    public PoAuditRepository poAuditRepository;

    @PostMapping
    public PoAudit addPoAudit(@RequestBody PoAudit poAudit) {
        // Clearing any id sent by the client makes save insert a new row rather than merge over an
        // existing row with that id.
        poAudit.id = null;
        return poAuditRepository.save(poAudit);
    }

    @GetMapping("/by-dn-num/{dnNum}")
    public List<PoAudit> getPoAuditsByDnNum(@PathVariable String dnNum) {
        return poAuditRepository.findByDnNum(dnNum);
    }

    @GetMapping("/by-po-num/{poNum}")
    public List<PoAudit> getPoAuditsByPoNum(@PathVariable String poNum) {
        return poAuditRepository.findByPoNum(poNum);
    }

    @GetMapping("/by-pr-num/{prNum}")
    public List<PoAudit> getPoAuditsByPrNum(@PathVariable String prNum) {
        return poAuditRepository.findByPrNum(prNum);
    }
}
