/*
 * Groups a user's profile payload and a list of their dynamic entries into one object that extends
 * ApiState. Both fields stay null until their setters are called, since the constructor sets
 * nothing.
 */
package com.midazo.threeheros.data.personal;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

public class PersonalData extends ApiState {

    private PersonalInfoData infoData;
    private List<PersonalDynamicData> dynamicDataList;


    public List<PersonalDynamicData> getDynamicDataList() {
        return dynamicDataList;
    }

    public PersonalInfoData getInfoData() {
        return infoData;
    }

    public void setDynamicDataList(List<PersonalDynamicData> dynamicDataList) {
        this.dynamicDataList = dynamicDataList;
    }

    public void setInfoData(PersonalInfoData infoData) {
        this.infoData = infoData;
    }

    public PersonalData() {
    }
}
