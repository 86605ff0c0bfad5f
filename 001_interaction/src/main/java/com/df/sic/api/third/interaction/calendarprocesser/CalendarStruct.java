/*
 * Static mappers that copy one CalendarResponse database row into the request objects for egg
 * retrieval, insemination and embryo transfer schedules. The egg retrieval and embryo transfer
 * mappers return null for null input and copy the same female, male, record and method fields.
 * Only egg retrieval sets the trigger date, and only embryo transfer sets the cycle order. The
 * insemination mapper returns null for any input.
 */
package com.df.sic.api.third.interaction.calendarprocesser;

import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.model.response.CalendarResponse;

/**
 * Holds no state; every mapper is static and builds a new object on each call.
 */
public class CalendarStruct {
    /*
    取卵
     */
    public static CalendarOpuReq mapToOpu(CalendarResponse calendarResponse) {
        // A null row maps to null rather than to an empty request, so a caller collecting results
        // can get null entries.
        if ( calendarResponse == null ) {
            return null;
        }

        CalendarOpuReq calendarOpuReq = new CalendarOpuReq();

        // Fields are copied one to one by getter and setter with no trimming or format change, so
        // values such as birthdays keep the row's form.
        calendarOpuReq.setFemaleName( calendarResponse.getWomNam() );
        calendarOpuReq.setFemaleDocumentsType( calendarResponse.getWomCreTyp() );
        calendarOpuReq.setFemaleBirthday( calendarResponse.getWomPatBir() );
        calendarOpuReq.setFemaleNation( calendarResponse.getWomPatFol() );
        calendarOpuReq.setFemaleNowLiveAddress( calendarResponse.getWomAddr() );
        // The female document number comes from getWomCarNum, while the male one below comes from
        // getManCreNum.
        calendarOpuReq.setFemaleDocumentsNumber( calendarResponse.getWomCarNum() );
        calendarOpuReq.setFemaleAge( calendarResponse.getWomAge() );
        calendarOpuReq.setFemalePhone( calendarResponse.getWomTel() );
        // The picture and photo data fields are copied into the URL fields as they are, with no
        // conversion.
        calendarOpuReq.setWomPictureUrl( calendarResponse.getWomPictureData() );
        calendarOpuReq.setWomPhotoUrl( calendarResponse.getWomPhotoData() );
        calendarOpuReq.setMaleName( calendarResponse.getManName() );
        calendarOpuReq.setMaleDocumentsType( calendarResponse.getManCreTyp() );
        calendarOpuReq.setMaleBirthday( calendarResponse.getManPatBir() );
        calendarOpuReq.setMaleNation( calendarResponse.getManPatFol() );
        calendarOpuReq.setMaleNowLiveAddress( calendarResponse.getManAddr() );
        calendarOpuReq.setMaleDocumentsNumber( calendarResponse.getManCreNum() );
        calendarOpuReq.setMaleAge( calendarResponse.getManAge() );
        calendarOpuReq.setMalePhone( calendarResponse.getManTel() );
        calendarOpuReq.setManPictureUrl( calendarResponse.getManPictureData() );
        calendarOpuReq.setManPhotoUrl( calendarResponse.getManPhotoData() );
        calendarOpuReq.setMedicalRecordNum( calendarResponse.getCasNum() );
        calendarOpuReq.setArtMethod( calendarResponse.getArtType() );
        calendarOpuReq.setTriggerDate( calendarResponse.getHcgDat() );
        // Both positive sign fields take the same getYxtizh value, so the female and male signs
        // always match.
        calendarOpuReq.setFemalePositiveSign( calendarResponse.getYxtizh() );
        calendarOpuReq.setMalePositiveSign( calendarResponse.getYxtizh() );

        return calendarOpuReq;
    }

    /*
    人工授精
     */
    public static CalendarIuiReq mapToIui(CalendarResponse calendarResponse) {
        // Returns null for every input, including a non-null row.
        return null;
    }

    /*
    胚胎移植
     */
    public static CalendarEtReq mapToEt(CalendarResponse calendarResponse) {
        if ( calendarResponse == null ) {
            return null;
        }

        CalendarEtReq calendarEtReq = new CalendarEtReq();

        calendarEtReq.setFemaleName( calendarResponse.getWomNam() );
        calendarEtReq.setFemaleDocumentsType( calendarResponse.getWomCreTyp() );
        calendarEtReq.setFemaleBirthday( calendarResponse.getWomPatBir() );
        calendarEtReq.setFemaleNation( calendarResponse.getWomPatFol() );
        calendarEtReq.setFemaleNowLiveAddress( calendarResponse.getWomAddr() );
        calendarEtReq.setFemaleDocumentsNumber( calendarResponse.getWomCarNum() );
        calendarEtReq.setFemaleAge( calendarResponse.getWomAge() );
        calendarEtReq.setFemalePhone( calendarResponse.getWomTel() );
        calendarEtReq.setWomPictureUrl( calendarResponse.getWomPictureData() );
        calendarEtReq.setWomPhotoUrl( calendarResponse.getWomPhotoData() );
        calendarEtReq.setMaleName( calendarResponse.getManName() );
        calendarEtReq.setMaleDocumentsType( calendarResponse.getManCreTyp() );
        calendarEtReq.setMaleBirthday( calendarResponse.getManPatBir() );
        calendarEtReq.setMaleNation( calendarResponse.getManPatFol() );
        calendarEtReq.setMaleNowLiveAddress( calendarResponse.getManAddr() );
        calendarEtReq.setMaleDocumentsNumber( calendarResponse.getManCreNum() );
        calendarEtReq.setMaleAge( calendarResponse.getManAge() );
        calendarEtReq.setMalePhone( calendarResponse.getManTel() );
        calendarEtReq.setManPictureUrl( calendarResponse.getManPictureData() );
        calendarEtReq.setManPhotoUrl( calendarResponse.getManPhotoData() );
        calendarEtReq.setMedicalRecordNum( calendarResponse.getCasNum() );
        // Unlike mapToOpu, this mapper copies no trigger date.
        calendarEtReq.setArtMethod( calendarResponse.getArtType() );
        calendarEtReq.setFemalePositiveSign( calendarResponse.getYxtizh() );
        calendarEtReq.setMalePositiveSign( calendarResponse.getYxtizh() );
        // A null cycle number becomes an empty string and any other value becomes its string form,
        // so 3 becomes "3".
        calendarEtReq.setCycleOrder( calendarResponse.getCycNum() == null ? "" : String.valueOf(calendarResponse.getCycNum()) );

        return calendarEtReq;
    }
}
