/*
 * Carries one inspection entry of a medical-advice request (item number, inspection item,
 * entrustment text, save time and package uid) through plain getters and setters. Identity comes
 * only from the uid read via getUid() on the CommonEntity parent, so equals and hashCode ignore
 * every field declared here.
 */
package com.df.sic.api.third.interaction.entity.req.medical;

import java.util.Date;
import java.util.Objects;

/**
 * 检验信息
 */
public class MedicalAdviceCheckReq extends CommonEntity {

	/**
	 * 序号
	 */
	private Integer itemId;

	/**
	 * 检查项目
	 */
	private String inspectionItem;

	/**
	 * 委托事项
	 */
	private String entrustment;

	/**
	 * 保存时间
	 */
	private Date saveDate;

	/**
	 * 检验包唯一标识
	 */
	private String packageUid;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String getInspectionItem() {
		return inspectionItem;
	}

	public void setInspectionItem(String inspectionItem) {
		this.inspectionItem = inspectionItem;
	}

	public String getEntrustment() {
		return entrustment;
	}

	public void setEntrustment(String entrustment) {
		this.entrustment = entrustment;
	}

	public Date getSaveDate() {
		return saveDate;
	}

	public void setSaveDate(Date saveDate) {
		this.saveDate = saveDate;
	}

	public String getPackageUid() {
		return packageUid;
	}

	public void setPackageUid(String packageUid) {
		this.packageUid = packageUid;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals
		// this class, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		MedicalAdviceCheckReq that = (MedicalAdviceCheckReq) o;
		// Entries with different items but the same uid are equal, and so are two entries whose
		// uids are both null, because Objects.equals treats null and null as equal.
		return Objects.equals(getUid(), that.getUid());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getUid());
	}
}
