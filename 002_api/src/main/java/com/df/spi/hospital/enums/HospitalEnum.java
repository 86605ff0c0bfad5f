/*
 * Lists the integrated hospitals as codes with display names, inside the nested HOSPITAL_INFO
 * enum.
 */
package com.df.spi.hospital.enums;

/**
 * 对接的医院
 */
public class HospitalEnum {

    /**
     * Each constant name is H plus its code; for example, H100060 has the code "100060". The codes
     * are six or seven characters long, so they are held and compared as strings.
     */
    public enum HOSPITAL_INFO {
        H100019("100019", "医院100019"),
        H100060("100060", "医院100060"),
        H1000110("1000110", "医院1000110"),
        H1000145("1000145", "医院1000145"),
        H1000152("1000152", "医院1000152"),
        H1000162("1000162", "医院1000162");

        private final String hospitalCode;
        private final String hospitalName;

        HOSPITAL_INFO(String hospitalCode, String hospitalName) {
            this.hospitalCode = hospitalCode;
            this.hospitalName = hospitalName;
        }

        public String getHospitalCode() {
            return hospitalCode;
        }

        public String getHospitalName() {
            return hospitalName;
        }
    }
}
