package com.df.sic.api.third.interaction.entity.req.medical;

import java.io.Serializable;

/**
 * Base of the request entities: the unique id that their equality rests on.
 */
public class CommonEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
