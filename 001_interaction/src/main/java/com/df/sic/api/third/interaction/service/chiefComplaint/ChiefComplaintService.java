/*
 * Contract for looking up chief-complaint information by a cycle number and an ID number.
 */
package com.df.sic.api.third.interaction.service.chiefComplaint;

import com.df.sic.api.third.interaction.model.response.ChiefComplaintResponse;

public interface ChiefComplaintService {

    ChiefComplaintResponse getChiefComplaintinfo(String cycleNumber, String idNumber);
}
