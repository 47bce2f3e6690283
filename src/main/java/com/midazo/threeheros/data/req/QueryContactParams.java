/*
 * Paging and filter values for a contact query, with no base class and no signing. Setters return
 * this for chaining. pid is an Integer so it can stay null, while the int fields pageNo and
 * pageSize default to 0.
 */
package com.midazo.threeheros.data.req;

public class QueryContactParams {
    private int pageNo;
    private int pageSize;
    private Integer pid;
    private String username;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getPid() {
        return pid;
    }

    public String getUsername() {
        return username;
    }

    public QueryContactParams setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public QueryContactParams setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QueryContactParams setPid(Integer pid) {
        this.pid = pid;
        return this;
    }

    public QueryContactParams setUsername(String username) {
        this.username = username;
        return this;
    }
}
