/*
 * Plain request body carrying profile image, client, avatar and type text.
 */
package com.quavaRia.quavaRia.pojo;

public class ProfileRequest
{
    public String image;
    public String client;
    public String avatar;
    public  String type;
}
