/*
 * Groups the data pushed for one uid: per-inspection subclass mappings, a flat subclass list, a
 * target inspection name and subclass name, and a category. It is a plain bean with no logic, so
 * nothing ties the flat list to the lists held inside ztProDetail.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import java.util.List;

public class PushSivfDto {

    private String uid;

    /**
     * Each entry maps one inspection name to its own subclass names.
     */
    private List<InspectionMappingItemDTO> ztProDetail;

    private List<String> ztSubclassName;

    private String sivfInspectionName;

    private String sivfSubclassName;

    private String category;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setZtSubclassName(List<String> ztSubclassName) {
        this.ztSubclassName = ztSubclassName;
    }

    public List<String> getZtSubclassName() {
        return ztSubclassName;
    }

    public String getSivfInspectionName() {
        return sivfInspectionName;
    }

    public void setSivfInspectionName(String sivfInspectionName) {
        this.sivfInspectionName = sivfInspectionName;
    }

    public String getSivfSubclassName() {
        return sivfSubclassName;
    }

    public void setSivfSubclassName(String sivfSubclassName) {
        this.sivfSubclassName = sivfSubclassName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the held list rather than a copy.
     */
    public List<InspectionMappingItemDTO> getZtProDetail() {
        return ztProDetail;
    }

    public void setZtProDetail(List<InspectionMappingItemDTO> ztProDetail) {
        this.ztProDetail = ztProDetail;
    }
}
