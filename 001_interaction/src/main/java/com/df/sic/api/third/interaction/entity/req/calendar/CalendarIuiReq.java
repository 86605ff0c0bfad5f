/*
 * Holds one row of the calendar_iui table. MyBatis-Plus maps it to that table and Jackson reads
 * and writes it as JSON, on top of the fields and contract inherited from CycleInfoDto. The id,
 * dataSource, createTime and updateTime accessors override the parent's, so code holding a
 * CycleInfoDto reference reads and writes the fields declared here. The timestamps and pushStatus
 * are hidden from JSON in both directions, so only server code can give them values. equals,
 * hashCode and toString each read every field declared here through its getter, and equals asks
 * canEqual so that subclasses can refuse equality with this type.
 */
package com.df.sic.api.third.interaction.entity.req.calendar;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

/**
 * Only the table name is fixed here. Columns come from the field names, except for group, which
 * names its column explicitly.
 */
@TableName("calendar_iui")
public class CalendarIuiReq extends CycleInfoDto {
    /**
     * IdType.INPUT means MyBatis-Plus generates no key for this row: the caller must supply id
     * through setId before an insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;
    private String cycId;
    // 第几个周期
    private String cycleNumber;
    @NotBlank(message = "iuiDate:日程表日期不得为空")
    private String iuiDate;
    /**
     * Date and time are kept as separate unparsed strings. No format is checked, so equals
     * compares them as text; values that differ only in zero padding count as different.
     */
    private String iuiTime;
    private String femalePositiveSign;
    private String malePositiveSign;
    private String subset;
    private String place;
    private String innerMembrane;
    private String operationRemark;
    private String diagnosticDoctor;
    private String solutionDoctor;
    private String triggerDoctor;
    private String surgicalDoctor;
    /**
     * The first and second date/order pairs are independent fields: nothing here requires the
     * second pair to be filled only after the first, or checks their order.
     */
    private String firstIuiDate;
    private String firstIuiOrder;
    private String secondIuiDate;
    private String secondIuiOrder;
    private String specialNote;
    private String sequenceNumber;
    private String operatingGroup;
    private String admissionNumber;
    private String dataSource;
    /**
     * The three trigger values are strings, not numbers, so equals treats "1.0" and "1" as
     * different values.
     */
    private String triggerE2;
    private String triggerP;
    private String triggerLh;
    @JsonIgnore
    private LocalDateTime createTime;
    @JsonIgnore
    private LocalDateTime updateTime;
    /**
     * pushStatus is likewise hidden from JSON in both directions. It is not marked as a non-table
     * field, so MyBatis-Plus still treats it as a column.
     */
    @JsonIgnore
    private String pushStatus;
    /**
     * filesId is the only boxed Integer among the fields, so it may be null. equals and hashCode
     * both handle it first, ahead of id.
     */
    private Integer filesId; // 文件编号
    /**
     * group is a reserved SQL word, so the column name carries backticks to be quoted in generated
     * SQL; backtick quoting is MySQL syntax.
     */
    @TableField("`group`")
    private String group;

    /**
     * Overrides the parent getter, so any CycleInfoDto-typed code reading the id gets this field;
     * equals, hashCode and toString also read it through here.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getCycId() {
        return cycId;
    }

    public String getCycleNumber() {
        return cycleNumber;
    }

    public String getIuiDate() {
        return iuiDate;
    }

    public String getIuiTime() {
        return iuiTime;
    }

    public String getFemalePositiveSign() {
        return femalePositiveSign;
    }

    public String getMalePositiveSign() {
        return malePositiveSign;
    }

    public String getSubset() {
        return subset;
    }

    public String getPlace() {
        return place;
    }

    public String getInnerMembrane() {
        return innerMembrane;
    }

    public String getOperationRemark() {
        return operationRemark;
    }

    public String getDiagnosticDoctor() {
        return diagnosticDoctor;
    }

    public String getSolutionDoctor() {
        return solutionDoctor;
    }

    public String getTriggerDoctor() {
        return triggerDoctor;
    }

    public String getSurgicalDoctor() {
        return surgicalDoctor;
    }

    public String getFirstIuiDate() {
        return firstIuiDate;
    }

    public String getFirstIuiOrder() {
        return firstIuiOrder;
    }

    public String getSecondIuiDate() {
        return secondIuiDate;
    }

    public String getSecondIuiOrder() {
        return secondIuiOrder;
    }

    public String getSpecialNote() {
        return specialNote;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getOperatingGroup() {
        return operatingGroup;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    /**
     * As with getId, parent-typed callers reading dataSource get this class's field.
     */
    @Override
    public String getDataSource() {
        return dataSource;
    }

    public String getTriggerE2() {
        return triggerE2;
    }

    public String getTriggerP() {
        return triggerP;
    }

    public String getTriggerLh() {
        return triggerLh;
    }

    /**
     * Overridden, so parent-typed code reads this class's createTime, which only server code can
     * set because JSON cannot bind it.
     */
    @Override
    public LocalDateTime getCreateTime() {
        return createTime;
    }

    @Override
    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public Integer getFilesId() {
        return filesId;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Overrides the parent's setter, so an id assigned through a CycleInfoDto reference lands in
     * this field. Under IdType.INPUT this is where the key must come from.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setCycId(String cycId) {
        this.cycId = cycId;
    }

    public void setCycleNumber(String cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public void setIuiDate(String iuiDate) {
        this.iuiDate = iuiDate;
    }

    public void setIuiTime(String iuiTime) {
        this.iuiTime = iuiTime;
    }

    public void setFemalePositiveSign(String femalePositiveSign) {
        this.femalePositiveSign = femalePositiveSign;
    }

    public void setMalePositiveSign(String malePositiveSign) {
        this.malePositiveSign = malePositiveSign;
    }

    public void setSubset(String subset) {
        this.subset = subset;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setInnerMembrane(String innerMembrane) {
        this.innerMembrane = innerMembrane;
    }

    public void setOperationRemark(String operationRemark) {
        this.operationRemark = operationRemark;
    }

    public void setDiagnosticDoctor(String diagnosticDoctor) {
        this.diagnosticDoctor = diagnosticDoctor;
    }

    public void setSolutionDoctor(String solutionDoctor) {
        this.solutionDoctor = solutionDoctor;
    }

    public void setTriggerDoctor(String triggerDoctor) {
        this.triggerDoctor = triggerDoctor;
    }

    public void setSurgicalDoctor(String surgicalDoctor) {
        this.surgicalDoctor = surgicalDoctor;
    }

    public void setFirstIuiDate(String firstIuiDate) {
        this.firstIuiDate = firstIuiDate;
    }

    public void setFirstIuiOrder(String firstIuiOrder) {
        this.firstIuiOrder = firstIuiOrder;
    }

    public void setSecondIuiDate(String secondIuiDate) {
        this.secondIuiDate = secondIuiDate;
    }

    public void setSecondIuiOrder(String secondIuiOrder) {
        this.secondIuiOrder = secondIuiOrder;
    }

    public void setSpecialNote(String specialNote) {
        this.specialNote = specialNote;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setOperatingGroup(String operatingGroup) {
        this.operatingGroup = operatingGroup;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    /**
     * Unlike the timestamps, dataSource is not JSON-ignored, so a request body can set it
     * directly.
     */
    @Override
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setTriggerE2(String triggerE2) {
        this.triggerE2 = triggerE2;
    }

    public void setTriggerP(String triggerP) {
        this.triggerP = triggerP;
    }

    public void setTriggerLh(String triggerLh) {
        this.triggerLh = triggerLh;
    }

    @JsonIgnore
    @Override
    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    /**
     * Same as setCreateTime: updateTime in incoming JSON is ignored.
     */
    @JsonIgnore
    @Override
    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A pushStatus in incoming JSON is ignored; only code calling this setter changes it.
     */
    @JsonIgnore
    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    /**
     * Accepts null; equals and hashCode treat two null filesId values as equal.
     */
    public void setFilesId(Integer filesId) {
        this.filesId = filesId;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Compares every field declared here, in the same order that hashCode mixes them, starting
     * with filesId. Values are compared with their own equals, and two nulls count as equal.
     * super.equals is not called, so any state held only by CycleInfoDto does not affect the
     * result.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true before any getter runs.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof CalendarIuiReq)) return false;
        final CalendarIuiReq other = (CalendarIuiReq) o;
        // Asking the other object's canEqual keeps equals symmetric. If a subclass overrides
        // canEqual to demand its own type, a.equals(b) and b.equals(a) are both false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$filesId = this.getFilesId();
        final Object other$filesId = other.getFilesId();
        // The null-safe test used for every field: both null passes, one null fails, otherwise the
        // value's equals decides. For example, filesId 7 against 7 passes, and 7 against null
        // returns false at once.
        if (this$filesId == null ? other$filesId != null : !this$filesId.equals(other$filesId)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$cycId = this.getCycId();
        final Object other$cycId = other.getCycId();
        if (this$cycId == null ? other$cycId != null : !this$cycId.equals(other$cycId)) return false;
        final Object this$cycleNumber = this.getCycleNumber();
        final Object other$cycleNumber = other.getCycleNumber();
        if (this$cycleNumber == null ? other$cycleNumber != null : !this$cycleNumber.equals(other$cycleNumber))
            return false;
        final Object this$iuiDate = this.getIuiDate();
        final Object other$iuiDate = other.getIuiDate();
        // iuiDate is compared as raw text, so two strings naming the same day in different formats
        // make the objects unequal.
        if (this$iuiDate == null ? other$iuiDate != null : !this$iuiDate.equals(other$iuiDate)) return false;
        final Object this$iuiTime = this.getIuiTime();
        final Object other$iuiTime = other.getIuiTime();
        if (this$iuiTime == null ? other$iuiTime != null : !this$iuiTime.equals(other$iuiTime)) return false;
        final Object this$femalePositiveSign = this.getFemalePositiveSign();
        final Object other$femalePositiveSign = other.getFemalePositiveSign();
        if (this$femalePositiveSign == null ? other$femalePositiveSign != null : !this$femalePositiveSign.equals(other$femalePositiveSign))
            return false;
        final Object this$malePositiveSign = this.getMalePositiveSign();
        final Object other$malePositiveSign = other.getMalePositiveSign();
        if (this$malePositiveSign == null ? other$malePositiveSign != null : !this$malePositiveSign.equals(other$malePositiveSign))
            return false;
        final Object this$subset = this.getSubset();
        final Object other$subset = other.getSubset();
        if (this$subset == null ? other$subset != null : !this$subset.equals(other$subset)) return false;
        final Object this$place = this.getPlace();
        final Object other$place = other.getPlace();
        if (this$place == null ? other$place != null : !this$place.equals(other$place)) return false;
        final Object this$innerMembrane = this.getInnerMembrane();
        final Object other$innerMembrane = other.getInnerMembrane();
        if (this$innerMembrane == null ? other$innerMembrane != null : !this$innerMembrane.equals(other$innerMembrane))
            return false;
        final Object this$operationRemark = this.getOperationRemark();
        final Object other$operationRemark = other.getOperationRemark();
        if (this$operationRemark == null ? other$operationRemark != null : !this$operationRemark.equals(other$operationRemark))
            return false;
        final Object this$diagnosticDoctor = this.getDiagnosticDoctor();
        final Object other$diagnosticDoctor = other.getDiagnosticDoctor();
        if (this$diagnosticDoctor == null ? other$diagnosticDoctor != null : !this$diagnosticDoctor.equals(other$diagnosticDoctor))
            return false;
        final Object this$solutionDoctor = this.getSolutionDoctor();
        final Object other$solutionDoctor = other.getSolutionDoctor();
        if (this$solutionDoctor == null ? other$solutionDoctor != null : !this$solutionDoctor.equals(other$solutionDoctor))
            return false;
        final Object this$triggerDoctor = this.getTriggerDoctor();
        final Object other$triggerDoctor = other.getTriggerDoctor();
        if (this$triggerDoctor == null ? other$triggerDoctor != null : !this$triggerDoctor.equals(other$triggerDoctor))
            return false;
        final Object this$surgicalDoctor = this.getSurgicalDoctor();
        final Object other$surgicalDoctor = other.getSurgicalDoctor();
        if (this$surgicalDoctor == null ? other$surgicalDoctor != null : !this$surgicalDoctor.equals(other$surgicalDoctor))
            return false;
        final Object this$firstIuiDate = this.getFirstIuiDate();
        final Object other$firstIuiDate = other.getFirstIuiDate();
        if (this$firstIuiDate == null ? other$firstIuiDate != null : !this$firstIuiDate.equals(other$firstIuiDate))
            return false;
        final Object this$firstIuiOrder = this.getFirstIuiOrder();
        final Object other$firstIuiOrder = other.getFirstIuiOrder();
        if (this$firstIuiOrder == null ? other$firstIuiOrder != null : !this$firstIuiOrder.equals(other$firstIuiOrder))
            return false;
        final Object this$secondIuiDate = this.getSecondIuiDate();
        final Object other$secondIuiDate = other.getSecondIuiDate();
        if (this$secondIuiDate == null ? other$secondIuiDate != null : !this$secondIuiDate.equals(other$secondIuiDate))
            return false;
        final Object this$secondIuiOrder = this.getSecondIuiOrder();
        final Object other$secondIuiOrder = other.getSecondIuiOrder();
        if (this$secondIuiOrder == null ? other$secondIuiOrder != null : !this$secondIuiOrder.equals(other$secondIuiOrder))
            return false;
        final Object this$specialNote = this.getSpecialNote();
        final Object other$specialNote = other.getSpecialNote();
        if (this$specialNote == null ? other$specialNote != null : !this$specialNote.equals(other$specialNote))
            return false;
        final Object this$sequenceNumber = this.getSequenceNumber();
        final Object other$sequenceNumber = other.getSequenceNumber();
        if (this$sequenceNumber == null ? other$sequenceNumber != null : !this$sequenceNumber.equals(other$sequenceNumber))
            return false;
        final Object this$operatingGroup = this.getOperatingGroup();
        final Object other$operatingGroup = other.getOperatingGroup();
        if (this$operatingGroup == null ? other$operatingGroup != null : !this$operatingGroup.equals(other$operatingGroup))
            return false;
        final Object this$admissionNumber = this.getAdmissionNumber();
        final Object other$admissionNumber = other.getAdmissionNumber();
        if (this$admissionNumber == null ? other$admissionNumber != null : !this$admissionNumber.equals(other$admissionNumber))
            return false;
        final Object this$dataSource = this.getDataSource();
        final Object other$dataSource = other.getDataSource();
        if (this$dataSource == null ? other$dataSource != null : !this$dataSource.equals(other$dataSource))
            return false;
        final Object this$triggerE2 = this.getTriggerE2();
        final Object other$triggerE2 = other.getTriggerE2();
        if (this$triggerE2 == null ? other$triggerE2 != null : !this$triggerE2.equals(other$triggerE2)) return false;
        final Object this$triggerP = this.getTriggerP();
        final Object other$triggerP = other.getTriggerP();
        if (this$triggerP == null ? other$triggerP != null : !this$triggerP.equals(other$triggerP)) return false;
        final Object this$triggerLh = this.getTriggerLh();
        final Object other$triggerLh = other.getTriggerLh();
        if (this$triggerLh == null ? other$triggerLh != null : !this$triggerLh.equals(other$triggerLh)) return false;
        // The timestamps take part even though JSON never carries them. An object built from a
        // request and one with server-set times can therefore differ on these fields alone.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        // group is the last field checked, so a mismatch here is found only after every other
        // field has matched.
        final Object this$group = this.getGroup();
        final Object other$group = other.getGroup();
        if (this$group == null ? other$group != null : !this$group.equals(other$group)) return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Overrides the parent's hook and returns true for this class and for any subclass that does
     * not override it again.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CalendarIuiReq;
    }

    /**
     * Mixes the same fields in the same order that equals checks them, so equal objects get equal
     * hashes. A null field adds 43, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $filesId = this.getFilesId();
        // Worked start: with filesId null, result is 1*59+43 = 102; if id is also null, the next
        // step gives 102*59+43 = 6061. Reordering these steps changes every hash value, but not
        // equality.
        result = result * PRIME + ($filesId == null ? 43 : $filesId.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $cycId = this.getCycId();
        result = result * PRIME + ($cycId == null ? 43 : $cycId.hashCode());
        final Object $cycleNumber = this.getCycleNumber();
        result = result * PRIME + ($cycleNumber == null ? 43 : $cycleNumber.hashCode());
        final Object $iuiDate = this.getIuiDate();
        result = result * PRIME + ($iuiDate == null ? 43 : $iuiDate.hashCode());
        final Object $iuiTime = this.getIuiTime();
        result = result * PRIME + ($iuiTime == null ? 43 : $iuiTime.hashCode());
        final Object $femalePositiveSign = this.getFemalePositiveSign();
        result = result * PRIME + ($femalePositiveSign == null ? 43 : $femalePositiveSign.hashCode());
        final Object $malePositiveSign = this.getMalePositiveSign();
        result = result * PRIME + ($malePositiveSign == null ? 43 : $malePositiveSign.hashCode());
        final Object $subset = this.getSubset();
        result = result * PRIME + ($subset == null ? 43 : $subset.hashCode());
        final Object $place = this.getPlace();
        result = result * PRIME + ($place == null ? 43 : $place.hashCode());
        final Object $innerMembrane = this.getInnerMembrane();
        result = result * PRIME + ($innerMembrane == null ? 43 : $innerMembrane.hashCode());
        final Object $operationRemark = this.getOperationRemark();
        result = result * PRIME + ($operationRemark == null ? 43 : $operationRemark.hashCode());
        final Object $diagnosticDoctor = this.getDiagnosticDoctor();
        result = result * PRIME + ($diagnosticDoctor == null ? 43 : $diagnosticDoctor.hashCode());
        final Object $solutionDoctor = this.getSolutionDoctor();
        result = result * PRIME + ($solutionDoctor == null ? 43 : $solutionDoctor.hashCode());
        final Object $triggerDoctor = this.getTriggerDoctor();
        result = result * PRIME + ($triggerDoctor == null ? 43 : $triggerDoctor.hashCode());
        final Object $surgicalDoctor = this.getSurgicalDoctor();
        result = result * PRIME + ($surgicalDoctor == null ? 43 : $surgicalDoctor.hashCode());
        final Object $firstIuiDate = this.getFirstIuiDate();
        result = result * PRIME + ($firstIuiDate == null ? 43 : $firstIuiDate.hashCode());
        final Object $firstIuiOrder = this.getFirstIuiOrder();
        result = result * PRIME + ($firstIuiOrder == null ? 43 : $firstIuiOrder.hashCode());
        final Object $secondIuiDate = this.getSecondIuiDate();
        result = result * PRIME + ($secondIuiDate == null ? 43 : $secondIuiDate.hashCode());
        final Object $secondIuiOrder = this.getSecondIuiOrder();
        result = result * PRIME + ($secondIuiOrder == null ? 43 : $secondIuiOrder.hashCode());
        final Object $specialNote = this.getSpecialNote();
        result = result * PRIME + ($specialNote == null ? 43 : $specialNote.hashCode());
        final Object $sequenceNumber = this.getSequenceNumber();
        result = result * PRIME + ($sequenceNumber == null ? 43 : $sequenceNumber.hashCode());
        final Object $operatingGroup = this.getOperatingGroup();
        result = result * PRIME + ($operatingGroup == null ? 43 : $operatingGroup.hashCode());
        final Object $admissionNumber = this.getAdmissionNumber();
        result = result * PRIME + ($admissionNumber == null ? 43 : $admissionNumber.hashCode());
        final Object $dataSource = this.getDataSource();
        result = result * PRIME + ($dataSource == null ? 43 : $dataSource.hashCode());
        final Object $triggerE2 = this.getTriggerE2();
        result = result * PRIME + ($triggerE2 == null ? 43 : $triggerE2.hashCode());
        final Object $triggerP = this.getTriggerP();
        result = result * PRIME + ($triggerP == null ? 43 : $triggerP.hashCode());
        final Object $triggerLh = this.getTriggerLh();
        result = result * PRIME + ($triggerLh == null ? 43 : $triggerLh.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $group = this.getGroup();
        result = result * PRIME + ($group == null ? 43 : $group.hashCode());
        // The value depends on every mutable field. Changing a field after the object is placed in
        // a HashSet or used as a HashMap key leaves it unfindable there.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, including createTime, updateTime and pushStatus,
        // which JSON hides. Null values print as the text null, and filesId appears near the end
        // although equals checks it first.
        return "CalendarIuiReq(id=" + this.getId() + ", cycId=" + this.getCycId() + ", cycleNumber=" + this.getCycleNumber() + ", iuiDate=" + this.getIuiDate() + ", iuiTime=" + this.getIuiTime() + ", femalePositiveSign=" + this.getFemalePositiveSign() + ", malePositiveSign=" + this.getMalePositiveSign() + ", subset=" + this.getSubset() + ", place=" + this.getPlace() + ", innerMembrane=" + this.getInnerMembrane() + ", operationRemark=" + this.getOperationRemark() + ", diagnosticDoctor=" + this.getDiagnosticDoctor() + ", solutionDoctor=" + this.getSolutionDoctor() + ", triggerDoctor=" + this.getTriggerDoctor() + ", surgicalDoctor=" + this.getSurgicalDoctor() + ", firstIuiDate=" + this.getFirstIuiDate() + ", firstIuiOrder=" + this.getFirstIuiOrder() + ", secondIuiDate=" + this.getSecondIuiDate() + ", secondIuiOrder=" + this.getSecondIuiOrder() + ", specialNote=" + this.getSpecialNote() + ", sequenceNumber=" + this.getSequenceNumber() + ", operatingGroup=" + this.getOperatingGroup() + ", admissionNumber=" + this.getAdmissionNumber() + ", dataSource=" + this.getDataSource() + ", triggerE2=" + this.getTriggerE2() + ", triggerP=" + this.getTriggerP() + ", triggerLh=" + this.getTriggerLh() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", pushStatus=" + this.getPushStatus() + ", filesId=" + this.getFilesId() + ", group=" + this.getGroup() + ")";
    }
}
