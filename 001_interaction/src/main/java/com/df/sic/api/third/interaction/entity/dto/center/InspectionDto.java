/*
 * Plain mutable holder that pairs a uid with a report name, with no validation; both fields start
 * null.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

public class InspectionDto {
    private String uid;
    private String repName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRepName() {
        return repName;
    }

    public void setRepName(String repName) {
        this.repName = repName;
    }
}
