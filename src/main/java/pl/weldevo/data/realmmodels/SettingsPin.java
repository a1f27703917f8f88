/*
 * Plain, non-persisted PIN configuration: an int state drawn from four constants, the PIN string,
 * an email string and a fingerprint switch.
 */
package pl.weldevo.data.realmmodels;

public class SettingsPin {
    /**
     * Values 0 to 3 for isPin; neither the constructor nor setIsPin checks that isPin is one of
     * them.
     */
    public  static final int pinNoSet =0;
    public static final int notAskForPin =1;
    public static final int pinIsSet =2;
    public static final int userSkipPin =3;

    private int isPin;
    private String pin;
    private  String email;
    private  boolean useFingerPrint;


    /**
     * The fingerprint switch is not a parameter, so each new instance starts with useFingerPrint
     * false until setUseFingerPrint is called.
     */
    public SettingsPin (int isPin, String pin, String email){
        this.isPin=isPin;
        this.pin=pin;
        this.email=email;
    }

    public String getEmail() {
        return email;
    }

    public int getIsPin() {
        return isPin;
    }

    public String getPin() {
        return pin;
    }

    public boolean isUseFingerPrint() {
        return useFingerPrint;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsPin(int isPin) {
        this.isPin = isPin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUseFingerPrint(boolean useFingerPrint) {
        this.useFingerPrint = useFingerPrint;
    }
}
