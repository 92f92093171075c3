/*
 * Data of one invoice application as the SDK returns it; each field is exposed through a getter.
 */
package com.gartevex.net.sdk.bean;

import java.io.Serializable;

/**
 * 发票申请记录
 */
public class InvoiceRecord implements Serializable {

    /**
     * Fixed, so saved or passed instances still read back after the class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 发票ID
     */
    public int id;
    /**
     * 申请时间(毫秒)
     */
    public Long applyTime;
    /**
     * 状态
     */
    public int status;
    /**
     * 发票类型
     */
    public int invoiceType;
    /**
     * 金额(1/10000元)
     */
    public long amount;

    public int getId() {
        return id;
    }

    /**
     * Boxed, so it can be null when the reply has no time.
     */
    public Long getApplyTime() {
        return applyTime;
    }

    public int getStatus() {
        return status;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * In units of 1/10000 yuan, e.g. 123400 is 12.34 yuan.
     */
    public long getAmount() {
        return amount;
    }
}
