/*
 * Stand-in for User of the Zalvotia iweightlibrary scale SDK (not the original).
 * The person on the scale: id, sex (1 male, 2 female), age in years, height in cm, and the weight
 * and impedance (adc) values handed to the scale when the user is synced (see WBYService).
 */
package zalvotia.net.cn.iweightlibrary.entity;

public class User {

    private int id;
    private int sex;
    private int age;
    private int height;
    private int weight;
    private int adc;

    public User(int id, int sex, int age, int height, int weight, int adc) {
        this.id = id;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.adc = adc;
    }

    public int getId() {
        return id;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getAdc() {
        return adc;
    }

    @Override
    public String toString() {
        return "User{id=" + id + ", sex=" + sex + ", age=" + age + ", height=" + height
                + ", weight=" + weight + ", adc=" + adc + "}";
    }
}
