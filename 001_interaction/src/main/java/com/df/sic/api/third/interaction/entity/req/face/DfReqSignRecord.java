/*
 * Holds one uploaded face check-in record as a plain mutable bean. Each private field has a getter
 * and setter that store and return the value as given, with no checks, so any field may be null.
 * Times and types are kept as strings, and only verificationType is an Integer. The photo can be
 * carried as a file name, as Base64 text, or both.
 */
package com.df.sic.api.third.interaction.entity.req.face;

/**
 * @Description: 接收上传的人脸打卡记录
 */
public class DfReqSignRecord {

    /**
     * 设备编号
     * */
    private String equipmentId;

    /**
     * 打卡时间
     * */
    private String checkTime;

    /**
     * 打卡类型
     * */
    private String recordType;

    /**
     * 打卡照片名
     * */
    private String imageName;

    /**
     * 安保人员编码
     * */
    private String personSerial;

    /**
     * 识别类型
     * */
    private Integer verificationType;

    /**
     * 安保人员姓名
     * */
    private String recognitionName;

    /**
     * 设备IP
     * */
    private String deviceIp;

    /**
     * 设备id
     * */
    private String deviceId;


    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getPersonSerial() {
        return personSerial;
    }

    public void setPersonSerial(String personSerial) {
        this.personSerial = personSerial;
    }

    /**
     * Boxed Integer, so an unset verification type comes back as null rather than 0, and unboxing
     * it into an int would throw.
     */
    public Integer getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(Integer verificationType) {
        this.verificationType = verificationType;
    }

    public String getRecognitionName() {
        return recognitionName;
    }

    public void setRecognitionName(String recognitionName) {
        this.recognitionName = recognitionName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the Base64 photo text. Its field is declared below the accessors, which Java allows
     * because field order does not matter to methods.
     */
    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    /**
     *打卡照片base64
     */
    private String imageBase64;

    @Override
    public String toString() {
        // Builds a one-line summary of eight of the ten fields, leaving out deviceId and
        // imageBase64, so a large Base64 photo never appears in it. String fields print quoted, so
        // a null checkTime shows as checkTime='null', while verificationType is unquoted and shows
        // as verificationType=null.
        return "DfReqSignRecord{" +
                "equipmentId='" + equipmentId + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", recordType='" + recordType + '\'' +
                ", imageName='" + imageName + '\'' +
                ", personSerial='" + personSerial + '\'' +
                ", verificationType=" + verificationType +
                ", recognitionName='" + recognitionName + '\'' +
                ", deviceIp='" + deviceIp + '\'' +
                '}';
    }
}
