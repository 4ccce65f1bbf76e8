/*
 * Holds one non-branch map marker: a name, a type, and a latitude and longitude kept as text, all
 * set by the constructor and only read afterwards.
 */
package pmn.microeye;

import java.io.Serializable;

/**
 * A marker that is not a branch (atm, pos, agent or commercial), from PRC_ME_GET_OTHER_MARKERS.
 */
public class OtherMarker implements Serializable {

    private String name;
    /**
     * Coordinates stay as strings, and nothing here parses or range-checks them.
     */
    private String latitude;
    private String longitude;
    private String type;

    public OtherMarker(String name, String latitude, String longitude, String type) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getType() {
        return type;
    }
}
