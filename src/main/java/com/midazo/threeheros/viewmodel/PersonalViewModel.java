package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceRepository;

public class PersonalViewModel extends ViewModel {


    public PersonalViewModel(ResourceRepository repository) {
        new MediatorLiveData<>();
    }

}
