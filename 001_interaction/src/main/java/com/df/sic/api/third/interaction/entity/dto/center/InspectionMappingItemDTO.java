/*
 * Maps one inspection name to a list of subclass names, and PushSivfDto holds a list of these in
 * ztProDetail.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import java.util.List;

public class InspectionMappingItemDTO {

    private String ztInspectionName;
    private List<String> ztSubclassName;


    public String getZtInspectionName() {
        return ztInspectionName;
    }

    public void setZtInspectionName(String ztInspectionName) {
        this.ztInspectionName = ztInspectionName;
    }

    /**
     * Returns the held list rather than a copy, so edits made by the caller show up in this
     * object.
     */
    public List<String> getZtSubclassName() {
        return ztSubclassName;
    }

    public void setZtSubclassName(List<String> ztSubclassName) {
        this.ztSubclassName = ztSubclassName;
    }
}
