/*
 * Carries one patient's surgery record as plain strings; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.df.sic.api.third.interaction.entity.dto.surgery;

import lombok.Data;

@Data
public class SurgeryDTO {
    private String patientId;

    private String patientName;

    private String gender;

    private String phone;

    private String idCardNumber;

    private String patientCardNumber;

    private String department;

    private String surgeryId;

    /**
     * Kept as text, so any date format passes through unparsed.
     */
    private String surgeryDate;

    private String surgeryName;

    private String partnerPhone;
}
