/*
 * Holds one dynamic entry as plain fields with setters and getters and no logic. dz and pl are
 * ints that default to 0, and pics is a single String rather than a list. This differs from the
 * list entries in PersonalInfoData, which use Strings and a List<String> for the same names.
 */
package com.midazo.threeheros.data.personal;

public class PersonalDynamicData {

    private String addtime;
    private String des;
    private int dz;
    private String id;

    private String pics;
    private int pl;


    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDz(int dz) {
        this.dz = dz;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setPl(int pl) {
        this.pl = pl;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getDes() {
        return des;
    }

    public int getDz() {
        return dz;
    }

    public String getId() {
        return id;
    }

    public String getPics() {
        return pics;
    }

    public int getPl() {
        return pl;
    }
}
