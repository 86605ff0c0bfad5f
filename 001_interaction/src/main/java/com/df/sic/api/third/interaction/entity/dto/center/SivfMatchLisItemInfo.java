/*
 * Maps rows of the match_check_item table through MyBatis-Plus, where each row links a matched
 * item name and report name, a check list id and a uid to an inspection name, a subclass name and
 * a category. It is Serializable and carries only accessors.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

@TableName("match_check_item")
public class SivfMatchLisItemInfo implements Serializable {
    /**
     * With IdType.INPUT, MyBatis-Plus does not generate this key, so the id must be set before an
     * insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;
    private String itemName;
    private String reportName;
    private String checkListId;
    private String uid;
    private String sivfInspectionName;
    private String sivfSubclassName;
    /**
     * The fields sivfInspectionName, sivfSubclassName and category also appear on PushSivfDto.
     */
    private String category;
    /**
     * These accessors are hand-written, unlike the Lombok-generated ones on MatchedDto.
     */
    public String getId(){
        return  this.id;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getCheckListId(){
        return  this.checkListId;
    }
    public void setCheckListId(String checkListId){
        this.checkListId = checkListId;
    }
    public String getItemName(){
        return  this.itemName;
    }
    public void setItemName(String itemName){
        this.itemName = itemName;
    }
    public String getReportName(){
        return  this.reportName;
    }
    public void setReportName(String reportName){
        this.reportName = reportName;
    }
    public String getUid(){
        return  this.uid;
    }
    public void setUid(String uid){
        this.uid = uid;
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
}
