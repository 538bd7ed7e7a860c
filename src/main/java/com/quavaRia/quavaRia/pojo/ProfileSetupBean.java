/*
 * Process-wide holder for sign-up profile fields. getInstance returns one eagerly created shared
 * object whose public fields any caller may read or overwrite.
 */
package com.quavaRia.quavaRia.pojo;

public class ProfileSetupBean
{

    public String timezone;
    public String phoneType;
    public Boolean welcomeEmail;
    public String countryCode;
   public String email;
    public String clientClinic;
    public String firstName;
    public String lastName;
    public String password;
    public String organizations;
    public String  organizationId;
    public String measurementPreference;
    public String clientPhone;
    public String clientGender;
    public String clientBirthday;
    public String bandType = "";
    public Object clientHeight;
    public String options;
    public  String hearAboutUs;
    public String cartId;


    public  String clientImage;
    public Object deviceType;
    /**
     * Created when the class loads. The implicit public constructor still allows separate
     * instances that do not share these values.
     */
    private static final ProfileSetupBean ourInstance = new ProfileSetupBean();

    public static ProfileSetupBean getInstance()
    {
        return ourInstance;
    }
}
