/*
 * Envelope whose data field carries BackRegister rows, for example as a JSON array.
 */
package com.df.sic.api.third.interaction.entity.dto.sivf;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 回访预约数据
 */
@Data
public class XmfyBackDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<BackRegister> data;
}
