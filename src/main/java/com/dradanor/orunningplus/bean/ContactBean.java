/*
 * Keeps one phone contact as a Realm record with six text columns. The public getters and setters
 * only forward to the realmGet$/realmSet$ accessors. On a plain object those read and write the
 * fields; on a Realm-managed object they are overridden so they reach the stored row. Every field
 * is a nullable String, and no setter validates or reformats what it gets.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

import y.d.q0;

/**
 * A phone contact sent to the watch.
 */
public class ContactBean extends RealmObject implements q0 {
    /**
     * The full name is its own column, independent of firstName and lastName: setting those does
     * not rebuild it, nor the other way round.
     */
    private String contactName;
    /**
     * Kept as text, so any separators or prefix in the number stay exactly as given.
     */
    private String contactPhone;
    private String contactPhoto;
    private String lastName;
    private String firstName;
    /**
     * reserve is stored and returned like the other columns, with no meaning given to it in this
     * class.
     */
    private String reserve;

    public String getContactName() {
        return realmGet$contactName();
    }

    public void setContactName(String contactName) {
        realmSet$contactName(contactName);
    }

    public String getContactPhone() {
        return realmGet$contactPhone();
    }

    public void setContactPhone(String contactPhone) {
        realmSet$contactPhone(contactPhone);
    }

    public String getContactPhoto() {
        return realmGet$contactPhoto();
    }

    public void setContactPhoto(String contactPhoto) {
        realmSet$contactPhoto(contactPhoto);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getReserve() {
        return realmGet$reserve();
    }

    public void setReserve(String reserve) {
        realmSet$reserve(reserve);
    }

    /**
     * The accessor pairs from here on are the only code that touches the fields directly.
     */
    @Override
    public String realmGet$contactName() {
        return contactName;
    }

    @Override
    public void realmSet$contactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public String realmGet$contactPhone() {
        return contactPhone;
    }

    @Override
    public void realmSet$contactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @Override
    public String realmGet$contactPhoto() {
        return contactPhoto;
    }

    @Override
    public void realmSet$contactPhoto(String contactPhoto) {
        this.contactPhoto = contactPhoto;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$reserve() {
        return reserve;
    }

    @Override
    public void realmSet$reserve(String reserve) {
        this.reserve = reserve;
    }
}
