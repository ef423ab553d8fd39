/*
 * Maps one row of the po_audit table. The controller and JSON binding read and write its public
 * fields directly, and the string fields poNum, dnNum and prNum each serve as a lookup key.
 */
package com.example.gitsandpostpoaudit;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name = "po_audit")
public class PoAudit {
    /**
     * The database assigns this value on insert through an identity column, so a new row must
     * reach save with it null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long id;

    @Column(name = "po_num")
    public String poNum;

    @Column(name = "description")
    public String description;

    @Column(name = "po_date")
    public Date poDate;

    @Column(name = "po_value")
    public Double poValue;

    @Column(name = "delivery_date")
    public Date deliveryDate;

    @Column(name = "status")
    public String status;

    @Column(name = "remarks")
    public String remarks;

    @Column(name = "requester")
    public String requester;

    @Column(name = "pr_num")
    public String prNum;

    @Column(name = "request_date")
    public Date requestDate;

    @Column(name = "total_value")
    public Double totalValue;

    @Column(name = "dn_num")
    public String dnNum;

    @Column(name = "dn_date")
    public Date dnDate;
}
