/*
 * Carries four plain string parameters (msgid, operationtype, startdate, enddate) with no parsing
 * or validation, plus value-based equals, hashCode and toString over all four.
 */
package com.df.sic.api.third.interaction.entity.req.calendar;

public class CalendarParam {
    private String msgid;
    private String operationtype;
    /**
     * startdate and enddate are unparsed strings. Nothing here checks their format or that
     * startdate comes before enddate.
     */
    private String startdate;
    private String enddate;

    public String getMsgid() {
        return msgid;
    }

    public String getOperationtype() {
        return operationtype;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setOperationtype(String operationtype) {
        this.operationtype = operationtype;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CalendarParam)) return false;
        final CalendarParam other = (CalendarParam) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // equality.
        if (!other.canEqual((Object) this)) return false;
        final Object this$msgid = this.getMsgid();
        final Object other$msgid = other.getMsgid();
        // Two null msgid values match; one null against a non-null fails immediately.
        if (this$msgid == null ? other$msgid != null : !this$msgid.equals(other$msgid)) return false;
        final Object this$operationtype = this.getOperationtype();
        final Object other$operationtype = other.getOperationtype();
        if (this$operationtype == null ? other$operationtype != null : !this$operationtype.equals(other$operationtype))
            return false;
        final Object this$startdate = this.getStartdate();
        final Object other$startdate = other.getStartdate();
        if (this$startdate == null ? other$startdate != null : !this$startdate.equals(other$startdate)) return false;
        final Object this$enddate = this.getEnddate();
        final Object other$enddate = other.getEnddate();
        if (this$enddate == null ? other$enddate != null : !this$enddate.equals(other$enddate)) return false;
        return true;
    }

    /**
     * Not an override, so CalendarParam sits at the top of its own equality hierarchy. A subclass
     * can override this to stop comparing equal to plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CalendarParam;
    }

    @Override
    public int hashCode() {
        // With all four fields null, the hash steps through result*59+43 as 102, 6061, 357642 and
        // finally 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $msgid = this.getMsgid();
        result = result * PRIME + ($msgid == null ? 43 : $msgid.hashCode());
        final Object $operationtype = this.getOperationtype();
        result = result * PRIME + ($operationtype == null ? 43 : $operationtype.hashCode());
        final Object $startdate = this.getStartdate();
        result = result * PRIME + ($startdate == null ? 43 : $startdate.hashCode());
        final Object $enddate = this.getEnddate();
        result = result * PRIME + ($enddate == null ? 43 : $enddate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, with null shown as the text null.
        return "CalendarParam(msgid=" + this.getMsgid() + ", operationtype=" + this.getOperationtype() + ", startdate=" + this.getStartdate() + ", enddate=" + this.getEnddate() + ")";
    }
}
