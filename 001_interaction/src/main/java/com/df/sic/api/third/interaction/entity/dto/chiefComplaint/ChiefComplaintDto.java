/*
 * Carries one cycle's chief-complaint record for a couple as a mutable bean: cycle and record
 * identifiers, parallel female and male identity fields, complaint and history text, PGD details
 * and a diagnosis list per partner. Every property is read and written through a plain get/set
 * pair with no validation or conversion, so each field stays null until its setter runs and
 * accepts any string, including an empty one.
 */
package com.df.sic.api.third.interaction.entity.dto.chiefComplaint;

import java.util.List;

public class ChiefComplaintDto {
    /**
     * Identifiers are all strings, so numeric-looking values such as the cycle number keep any
     * leading zeros and are never range-checked.
     */
    private String cycleNumber;
    private String medicalRecordNum;
    private String cycleId;
    private String spouseId;
    private String femaleMedicalCard;
    private String femaleName;
    private String femaleMnemonicSign;
    private String maleMedicalCard;
    private String maleName;
    private String maleMnemonicSign;
    private String complainant;
    private String currentMedicalHistory;
    private String PGD;
    private String PGDIndication;
    /**
     * Diagnoses are held as one list per partner, one string per entry; both start null rather
     * than empty, so readers must check for null before iterating.
     */
    private List<String> femaleDiagnose;
    private List<String> maleDiagnose;

    public String getCycleNumber() {
        return cycleNumber;
    }

    public void setCycleNumber(String cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public String getMedicalRecordNum() {
        return medicalRecordNum;
    }

    public void setMedicalRecordNum(String medicalRecordNum) {
        this.medicalRecordNum = medicalRecordNum;
    }

    public String getCycleId() {
        return cycleId;
    }

    public void setCycleId(String cycleId) {
        this.cycleId = cycleId;
    }

    public String getSpouseId() {
        return spouseId;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    public String getFemaleMedicalCard() {
        return femaleMedicalCard;
    }

    public void setFemaleMedicalCard(String femaleMedicalCard) {
        this.femaleMedicalCard = femaleMedicalCard;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public String getFemaleMnemonicSign() {
        return femaleMnemonicSign;
    }

    public void setFemaleMnemonicSign(String femaleMnemonicSign) {
        this.femaleMnemonicSign = femaleMnemonicSign;
    }

    public String getMaleMedicalCard() {
        return maleMedicalCard;
    }

    public void setMaleMedicalCard(String maleMedicalCard) {
        this.maleMedicalCard = maleMedicalCard;
    }

    public String getMaleName() {
        return maleName;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public String getMaleMnemonicSign() {
        return maleMnemonicSign;
    }

    public void setMaleMnemonicSign(String maleMnemonicSign) {
        this.maleMnemonicSign = maleMnemonicSign;
    }

    public String getComplainant() {
        return complainant;
    }

    public void setComplainant(String complainant) {
        this.complainant = complainant;
    }

    public String getCurrentMedicalHistory() {
        return currentMedicalHistory;
    }

    public void setCurrentMedicalHistory(String currentMedicalHistory) {
        this.currentMedicalHistory = currentMedicalHistory;
    }

    public String getPGD() {
        return PGD;
    }

    public void setPGD(String PGD) {
        this.PGD = PGD;
    }

    public String getPGDIndication() {
        return PGDIndication;
    }

    public void setPGDIndication(String PGDIndication) {
        this.PGDIndication = PGDIndication;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * diagnoses.
     */
    public List<String> getFemaleDiagnose() {
        return femaleDiagnose;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show through
     * getFemaleDiagnose, and passing null resets the field to null.
     */
    public void setFemaleDiagnose(List<String> femaleDiagnose) {
        this.femaleDiagnose = femaleDiagnose;
    }

    public List<String> getMaleDiagnose() {
        return maleDiagnose;
    }

    /**
     * Same reference handling as the female setter: the list is not copied, and null is stored as
     * given.
     */
    public void setMaleDiagnose(List<String> maleDiagnose) {
        this.maleDiagnose = maleDiagnose;
    }
}
