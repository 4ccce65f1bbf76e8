/*
 * Holds one map branch: its location, organisation and year are fixed at construction, and name
 * and value indicator pairs are then appended through addIndicator in call order. getIndicators
 * hands back the live list rather than a copy.
 */
package pmn.microeye;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One branch on the map, built from the rows of PRC_ME_GET_DATA, with its indicators in the order
 * they were added.
 */
public class Branch implements Serializable {

    private String branchName;
    private String orgName;
    private String longitude;
    private String latitude;
    private String district;
    private String province;
    private String town;
    /**
     * The year is kept as an int, while the coordinates are kept as the strings they were given
     * as.
     */
    private int year;
    /**
     * Each element is a two-entry array; duplicate names are kept, because addIndicator never
     * checks the existing entries.
     */
    private ArrayList<String[]> indicators = new ArrayList<String[]>();

    public Branch(String branchName, String orgName, String longitude, String latitude, String district, String province, String town, int year) {
        this.branchName = branchName;
        this.orgName = orgName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.district = district;
        this.province = province;
        this.town = town;
        this.year = year;
    }

    public void addIndicator(String name, String value) {
        indicators.add(new String[]{name, value});
    }

    public String getBranchName() {
        return branchName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public String getTown() {
        return town;
    }

    public int getYear() {
        return year;
    }

    /**
     * Each entry is {name, value}.
     */
    public ArrayList<String[]> getIndicators() {
        // Callers that add to or remove from this list change the branch itself.
        return indicators;
    }
}
