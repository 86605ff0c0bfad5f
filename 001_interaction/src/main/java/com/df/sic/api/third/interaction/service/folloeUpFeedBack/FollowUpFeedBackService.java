/*
 * Declares the entry point that accepts one follow-up feedback request and reports whether it was
 * processed.
 */
package com.df.sic.api.third.interaction.service.folloeUpFeedBack;

import com.df.sic.api.third.interaction.entity.req.followUp.FollowUpFeedBackReq;

public interface FollowUpFeedBackService {

    Boolean receiveFollowUpFeedBack(FollowUpFeedBackReq req);

}
