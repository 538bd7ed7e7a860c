/*
 * Models an id with a client's postal address nested under client.address. Without
 * @SerializedName, the JSON keys must match the field names exactly.
 */
package com.quavaRia.quavaRia.pojo;

public class AddressBean {
    public String id;
    public Client client;

    public static class Client {
        public Address address;
    }

    public static class Address {
        public String streetAddress;
        public String unitNumber;
        public String city;
        public String state;
        public String postalCode;
        public String countryCode;
    }
}
