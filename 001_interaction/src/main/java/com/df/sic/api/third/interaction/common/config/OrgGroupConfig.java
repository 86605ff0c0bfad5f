/*
 * Holds settings per key, bound from properties under dfsic.api.frozen.medical.order.org-group.
 * Each map key gets an OrgGroup with its own orgIdDiag, dictGroupId and price values.
 */
package com.df.sic.api.third.interaction.common.config;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "dfsic.api.frozen.medical.order")
public class OrgGroupConfig {
    /**
     * For example, dfsic.api.frozen.medical.order.org-group.a.price=12.50 gives
     * orgGroup.get("a").getPrice() a value of 12.50. With no such properties, the map stays empty
     * rather than null.
     */
    private Map<String, OrgGroup> orgGroup = new HashMap<>();

    public Map<String, OrgGroup> getOrgGroup() {
        return orgGroup;
    }

    public void setOrgGroup(Map<String, OrgGroup> orgGroup) {
        this.orgGroup = orgGroup;
    }

    public static class OrgGroup {
        private String orgIdDiag;
        private String dictGroupId;
        private BigDecimal price;

        public String getOrgIdDiag() {
            return orgIdDiag;
        }

        public void setOrgIdDiag(String orgIdDiag) {
            this.orgIdDiag = orgIdDiag;
        }

        public String getDictGroupId() {
            return dictGroupId;
        }

        public void setDictGroupId(String dictGroupId) {
            this.dictGroupId = dictGroupId;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }

}
