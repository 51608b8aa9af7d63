/*
 * Relays selection events between screens through three LiveData streams: a single added person, a
 * list of added people and a removed person. Every add or remove method uses postValue, so it can
 * be called from any thread, and observers receive the value on the main thread.
 */
package com.rennotec.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennotec.pojo.Joinedperson

class PeopleActionViewModel: ViewModel() {
    private val data=MutableLiveData<Joinedperson>()
    private val removedData=MutableLiveData<Joinedperson>()
    private val _peopleList=MutableLiveData<ArrayList<Joinedperson>>()
    fun addPeople(person: Joinedperson){
        data.postValue(person)
    }

    fun addPeopleList(list: ArrayList<Joinedperson>){
        _peopleList.postValue(list)
    }
    fun getPeopleList():LiveData<ArrayList<Joinedperson>>{
        return _peopleList
    }

    fun getPeople():LiveData<Joinedperson>{
        return data
    }

    fun removePeople(person: Joinedperson){
        removedData.postValue(person)
    }
    fun remove():LiveData<Joinedperson>{
        return removedData
    }
}
