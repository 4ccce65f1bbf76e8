/*
 * Backs a map page: the constructor loads branch rows with their indicators, organisation
 * abbreviations and other marker points from stored procedures. It then puts one marker per
 * branch, and one per other marker of a known type, onto a PrimeFaces MapModel. The autocomplete
 * methods serve province, district, town, organisation and branch names, and the district and town
 * lookups narrow by the selected province or district. filterMap rebuilds the map from the
 * in-memory lists using the current selections, then clears them. onMarkerSelect records the
 * clicked branch or other marker, which the two render methods use to choose a detail panel. Each
 * database read opens a connection through Adapter, calls one Procedures method and reads a status
 * code, with "00" meaning success, from index 1 (index 2 in populateBranches). It then reads rows
 * from the CallableStatement at index 0 and closes both in finally.
 */
package pmn.microeye;

import java.io.IOException;
import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import org.primefaces.event.map.GeocodeEvent;
import org.primefaces.event.map.OverlaySelectEvent;
import org.primefaces.model.map.DefaultMapModel;
import org.primefaces.model.map.GeocodeResult;
import org.primefaces.model.map.LatLng;
import org.primefaces.model.map.MapModel;
import org.primefaces.model.map.Marker;

import pmn.dal.access.Adapter;
import pmn.dal.access.DatabaseFactory;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * View scope keeps one instance for as long as the user stays on the same view. The loaded lists,
 * the map model, the selection fields and the first-call flags therefore carry over between the
 * page's ajax requests.
 */
@ManagedBean
@ViewScoped
public class BranchBean implements Serializable {

    public OtherMarker getOtherMarker() {
        return otherMarker;
    }

    public void setOtherMarker(OtherMarker otherMarker) {
        this.otherMarker = otherMarker;
    }

    /**
     * Holds the marker types ticked on the page; filterMap reads it only through Arrays.toString,
     * so it may be null or empty.
     */
    public String[] getSelectOtherMarkers() {
        return selectOtherMarkers;
    }

    public void setSelectOtherMarkers(String[] selectOtherMarkers) {
        this.selectOtherMarkers = selectOtherMarkers;
    }

    public String getSelectedProvince() {
        return selectedProvince;
    }

    public void setSelectedProvince(String selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    public ArrayList<String> getProvinces() {
        return provinces;
    }

    public void setProvinces(ArrayList<String> provinces) {
        this.provinces = provinces;
    }

    /**
     * The count returned at index 1 of the data procedure in populateBranches; it stays 0 if that
     * call fails before the value is read.
     */
    public int getReportingOrgs() {
        return reportingOrgs;
    }

    public void setReportingOrgs(int reportingOrgs) {
        this.reportingOrgs = reportingOrgs;
    }

    public String getSelectedBranchFilter() {
        return selectedBranchFilter;
    }

    public void setSelectedBranchFilter(String selectedBranchFilter) {
        this.selectedBranchFilter = selectedBranchFilter;
    }

    public ArrayList<Branch> getBranches() {
        return branches;
    }

    public void setBranches(ArrayList<Branch> branches) {
        this.branches = branches;
    }

    /**
     * filterMap swaps in a new model object rather than clearing this one, so the page must read
     * the map again after filtering.
     */
    public MapModel getMap() {
        return map;
    }

    /**
     * Last marker chosen by onMarkerSelect. It is null until one is clicked and is never set by a
     * geocode pin.
     */
    public Marker getMarker() {
        return marker;
    }

    public String getSelectedTown() {
        return selectedTown;
    }

    public void setSelectedTown(String selectedTown) {
        this.selectedTown = selectedTown;
    }

    public String getSelectedDistrict() {
        return selectedDistrict;
    }

    public void setSelectedDistrict(String selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    public ArrayList<String> getTowns() {
        return towns;
    }

    public void setTowns(ArrayList<String> towns) {
        this.towns = towns;
    }

    public ArrayList<String> getDistricts() {
        return districts;
    }

    public void setDistricts(ArrayList<String> districts) {
        this.districts = districts;
    }

    public String getSelectedOrganization() {
        return selectedOrganization;
    }

    public void setSelectedOrganization(String selectedOrganization) {
        this.selectedOrganization = selectedOrganization;
    }

    public ArrayList<String> getOrgs() {
        return orgs;
    }

    public void setOrgs(ArrayList<String> orgs) {
        this.orgs = orgs;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(String zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
    /**
     * Filled only by populateBranches, which runs once from the constructor; filterMap,
     * autocompleteBranch and the constructor's overlay loop read it.
     */
    private ArrayList<Branch> branches;
    /**
     * Filled once by populateOtherMarkers. filterMap re-adds entries from it by type, and
     * addOtherMarkerOverlay decides which icon each gets.
     */
    private ArrayList<OtherMarker> otherMarkers;
    /**
     * Text "lat, lng" handed to the map. The default and filterMap use a space after the comma,
     * while onGeocode writes the pair without one.
     */
    private String center;
    /**
     * Zoom as a string: "6" for the default view, "12" after a geocode hit.
     */
    private String zoomLevel;
    private MapModel map;
    private Marker marker;
    /**
     * Set only by onMarkerSelect when the clicked marker carries a Branch. Clicking an other
     * marker leaves the previous branch here.
     */
    private Branch selectedBranch;
    private OtherMarker otherMarker;

    // The first unfiltered lookup returns every entry; later lookups filter by the query
    private boolean districtFlag = false;
    private boolean provinceFlag = false;
    private boolean townFlag = false;
    /**
     * True when the last selected marker held a Branch, false when it held an OtherMarker. It
     * starts false, so renderOtherData is true before any click.
     */
    private boolean markerFlag;
    private int reportingOrgs;

    private String[] selectOtherMarkers;

    /**
     * Bound to the page's filter inputs. Null and "" both mean "no selection" everywhere in this
     * class, and filterMap sets all five back to "" after each run.
     */
    private String selectedTown;
    private String selectedDistrict;
    private String selectedOrganization;
    private String selectedBranchFilter;
    private String selectedProvince;

    /**
     * None of provinces, towns and districts is read by the methods here; the autocomplete methods
     * build fresh lists from the database on each call.
     */
    private ArrayList<String> provinces;
    private ArrayList<String> towns;
    private ArrayList<String> districts;
    /**
     * Filled once by populateOrganizations with ORG_ABV values, and searched in memory by
     * autocompleteOrganization.
     */
    private ArrayList<String> orgs;

    /**
     * The lists must exist before the populate calls, because those methods add to them. The
     * overlays are added only after both loads finish, so every loaded branch and other marker
     * gets a marker.
     */
    public BranchBean() {
        center = "30.3753, 69.3451";
        zoomLevel = "6";
        branches = new ArrayList<Branch>();
        map = new DefaultMapModel();
        otherMarkers = new ArrayList<OtherMarker>();
        districts = new ArrayList<String>();
        orgs = new ArrayList<String>();

        // Clears branches and then reads the data procedure. A failure there is logged, the
        // response is redirected, and the constructor goes on with whatever rows were read.
        populateBranches(0);
        populateOrganizations();
        populateOtherMarkers();

        // Each marker carries its Branch as data, which onMarkerSelect later reads back. A
        // latitude or longitude string that does not parse makes Double.valueOf throw here, and
        // nothing in the constructor catches it.
        for (Branch b : branches) {
            map.addOverlay(new Marker(new LatLng(Double.valueOf(b.getLatitude()), Double.valueOf(b.getLongitude())), b.getBranchName(), b));
        }
        // Goes through addOtherMarkerOverlay, so entries whose type is not atm, pos, agent or
        // commercial get no marker.
        for (OtherMarker m : otherMarkers) {
            addOtherMarkerOverlay(m);
        }
    }

    /**
     * Centres on the first geocode result at zoom 12 and drops a pin for every result onto the
     * current model. With two results, the map centres on the first and two pins are added. The
     * pins stay until filterMap replaces the model.
     */
    public void onGeocode(GeocodeEvent event) {
        List<GeocodeResult> results = event.getResults();
        int i;
        if (results != null && !results.isEmpty()) {
            LatLng center = results.get(0).getLatLng();
            // Written as "lat,lng" with no space, for example "31.5,74.3".
            this.center = center.getLat() + "," + center.getLng();

            zoomLevel = "12";
        }
        for (i = 0; i < results.size(); i++) {
            GeocodeResult result = results.get(i);
            // These pins carry null data, which onMarkerSelect ignores.
            map.addOverlay(new Marker(result.getLatLng(), result.getAddress(), null, "/MicroEyeUI/resources/img/pin.png"));
        }
    }

    /**
     * Runs the province procedure on every keystroke and filters in Java rather than in the query.
     * Because provinceFlag starts false, the first successful call returns every province whatever
     * the query is. For example, typing "pu" twice returns all names the first time and only those
     * containing "pu" the second time.
     */
    public List<String> autoCompleteProvinces(String query) {
        List<String> results = new ArrayList<String>();

        Connection con = null;
        ArrayList procResult = null;
        try {
            Adapter adapter = Adapter.getInstance();

            con = adapter.fetchConnection();
            FactoryAccess fa = new FactoryAccess();
            DatabaseFactory df = fa.getFactory();
            Procedures pr = df.getProcedureObject();

            procResult = pr.PRC_ME_GET_PROVINCE(con);

            String pCode = "";
            String PDesc = "";
            String pMsg = "";

            CallableStatement cs = null;

            // Index 1 holds the status code, and indexes 2 and 3 hold further status text. Only
            // the code decides whether rows are read.
            pCode = String.valueOf(procResult.get(1));
            PDesc = String.valueOf(procResult.get(2));
            pMsg = String.valueOf(procResult.get(3));

            // Any code other than "00" yields an empty list with no redirect, because only
            // exceptions reach the outer catch.
            if (pCode.equals("00")) {
                cs = (CallableStatement) procResult.get(0);

                try {
                    // Rows are read from the statement's first result set, which the procedure
                    // call is expected to have already executed.
                    ResultSet rs1 = cs.getResultSet();

                    while (rs1.next()) {
                        if (provinceFlag) {
                            // Both the stored name and the query are lowercased, so case is
                            // ignored.
                            if (rs1.getString("PROVINCE_NAME").toLowerCase().contains(query.toLowerCase())) {
                                results.add(rs1.getString("PROVINCE_NAME"));
                            }
                        } else {
                            results.add(rs1.getString("PROVINCE_NAME"));
                        }
                    }
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteProvinces()", "DEBUG");
                }
            }

            // Reached even when the status code was not "00", so a failed lookup still moves later
            // calls to filtered mode.
            provinceFlag = true;
        } catch (Exception ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteProvinces()", "DEBUG");
            HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            try {
                FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
            } catch (IOException e) {
                b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.autoCompleteProvinces", "DEBUG");
            }
        } finally {
            // The statement at index 0 is handed over open, whatever code the procedure returned.
            if (procResult != null && !procResult.isEmpty()) {
                try {
                    ((CallableStatement) procResult.get(0)).close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteProvinces()", "DEBUG");
                }
            }
            // The connection is closed after the statement, in its own try, so a failure closing
            // one does not skip the other.
            if (con != null) {
                try {
                    con.close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteProvinces()", "DEBUG");
                }
            }
        }
        return results;
    }

    /**
     * Has two paths. With a district selected, it asks for that district's towns and always
     * filters by the query, leaving townFlag untouched. Without one, it asks for all towns and
     * applies the same first-call-unfiltered rule as provinces. Matching is a case-insensitive
     * substring test, so an empty query matches every town.
     */
    public List<String> autoCompleteTowns(String query) {
        List<String> results = new ArrayList<String>();
        // An empty string counts as no district, the same as null.
        if (selectedDistrict != null && !selectedDistrict.equals("")) {
            Connection con = null;
            ArrayList procResult = null;
            try {
                Adapter adapter = Adapter.getInstance();

                con = adapter.fetchConnection();
                FactoryAccess fa = new FactoryAccess();
                DatabaseFactory df = fa.getFactory();
                Procedures pr = df.getProcedureObject();

                // The selected district name is passed as the procedure argument, so the town list
                // is narrowed in the database before the query filter runs.
                procResult = pr.PRC_ME_GET_DISTRICT_TOWN(con, selectedDistrict);

                String pCode = "";
                String PDesc = "";
                String pMsg = "";

                CallableStatement cs = null;

                pCode = String.valueOf(procResult.get(1));
                PDesc = String.valueOf(procResult.get(2));
                pMsg = String.valueOf(procResult.get(3));

                if (pCode.equals("00")) {
                    cs = (CallableStatement) procResult.get(0);

                    try {
                        ResultSet rs1 = cs.getResultSet();

                        while (rs1.next()) {
                            // No first-call flag on this path: even the first lookup after
                            // choosing a district is filtered by the query.
                            if (rs1.getString("TOWN_NAME").toLowerCase().contains(query.toLowerCase())) {
                                results.add(rs1.getString("TOWN_NAME"));
                            }
                        }
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
            } catch (Exception ex) {
                b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                try {
                    FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
                } catch (IOException e) {
                    b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.autoCompleteTowns", "DEBUG");
                }
            } finally {
                if (procResult != null && !procResult.isEmpty()) {
                    try {
                        ((CallableStatement) procResult.get(0)).close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
                if (con != null) {
                    try {
                        con.close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
            }
        } else {
            Connection con = null;
            ArrayList procResult = null;
            try {
                Adapter adapter = Adapter.getInstance();

                con = adapter.fetchConnection();
                FactoryAccess fa = new FactoryAccess();
                DatabaseFactory df = fa.getFactory();
                Procedures pr = df.getProcedureObject();

                // Fallback path used when no district is chosen.
                procResult = pr.PRC_ME_GET_TOWN(con);

                String pCode = "";
                String PDesc = "";
                String pMsg = "";

                CallableStatement cs = null;

                pCode = String.valueOf(procResult.get(1));
                PDesc = String.valueOf(procResult.get(2));
                pMsg = String.valueOf(procResult.get(3));

                if (pCode.equals("00")) {
                    cs = (CallableStatement) procResult.get(0);

                    try {
                        ResultSet rs1 = cs.getResultSet();

                        while (rs1.next()) {
                            if (townFlag) {
                                if (rs1.getString("TOWN_NAME").toLowerCase().contains(query.toLowerCase())) {
                                    results.add(rs1.getString("TOWN_NAME"));
                                }
                            } else {
                                results.add(rs1.getString("TOWN_NAME"));
                            }
                        }
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }

                // Same rule as provinceFlag: set only when the call gets this far without an
                // exception.
                townFlag = true;
            } catch (Exception ex) {
                b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                try {
                    FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
                } catch (IOException e) {
                    b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.autoCompleteTowns", "DEBUG");
                }
            } finally {
                if (procResult != null && !procResult.isEmpty()) {
                    try {
                        ((CallableStatement) procResult.get(0)).close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
                if (con != null) {
                    try {
                        con.close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
            }
        }
        return results;
    }

    /**
     * Runs in memory on the list loaded at construction. An empty query matches every entry
     * because every string contains "", so the whole list is returned in load order.
     */
    public List<String> autocompleteOrganization(String query) {
        List<String> result = new ArrayList<String>();

        for (String o : orgs) {
            // Uses the organisation list loaded in the constructor, so no database call is made
            // per keystroke. Case is ignored.
            if (o.toLowerCase().contains(query.toLowerCase())) {
                result.add(o);
            }
        }

        return result;
    }

    /**
     * Searches the in-memory branches, not the database. A name is added once per matching Branch,
     * so names shared by several branches appear more than once.
     */
    public List<String> autocompleteBranch(String query) {
        List<String> result = new ArrayList<String>();
        // Same matching as filterMap, except that province is not applied. District, town and
        // organisation must match exactly, and the query must be a substring of the branch name,
        // case ignored.
        if (selectedDistrict != null && !selectedDistrict.equals("")) {
            if (selectedTown != null && !selectedTown.equals("")) {
                if (selectedOrganization != null && !selectedOrganization.equals("")) {
                    for (Branch b : branches) {
                        if (b.getBranchName().toLowerCase().contains(query.toLowerCase()) && b.getOrgName().equals(selectedOrganization) && b.getTown().equals(selectedTown) && b.getDistrict().equals(selectedDistrict)) {
                            result.add(b.getBranchName());
                        }
                    }
                } else {
                    for (Branch b : branches) {
                        if (b.getBranchName().toLowerCase().contains(query.toLowerCase()) && b.getTown().equals(selectedTown) && b.getDistrict().equals(selectedDistrict)) {
                            result.add(b.getBranchName());
                        }
                    }
                }
            } else if (selectedOrganization != null && !selectedOrganization.equals("")) {
                for (Branch b : branches) {
                    if (b.getBranchName().toLowerCase().contains(query.toLowerCase()) && b.getOrgName().equals(selectedOrganization) && b.getDistrict().equals(selectedDistrict)) {
                        result.add(b.getBranchName());
                    }
                }
            } else {
                for (Branch b : branches) {
                    if (b.getBranchName().toLowerCase().contains(query.toLowerCase()) && b.getDistrict().equals(selectedDistrict)) {
                        result.add(b.getBranchName());
                    }
                }
            }
        } else if (selectedTown != null && !selectedTown.equals("")) {
            if (selectedOrganization != null && !selectedOrganization.equals("")) {
                for (Branch b : branches) {
                    if (b.getBranchName().toLowerCase().contains(query.toLowerCase()) && b.getOrgName().equals(selectedOrganization) && b.getTown().equals(selectedTown)) {
                        result.add(b.getBranchName());
                    }
                }
            } else {
                for (Branch b : branches) {
                    if (b.getBranchName().toLowerCase().contains(query.toLowerCase()) && b.getTown().equals(selectedTown)) {
                        result.add(b.getBranchName());
                    }
                }
            }
        } else if (selectedOrganization != null && !selectedOrganization.equals("")) {
            for (Branch b : branches) {
                if (b.getBranchName().toLowerCase().contains(query.toLowerCase()) && b.getOrgName().equals(selectedOrganization)) {
                    result.add(b.getBranchName());
                }
            }
        } else {
            for (Branch b : branches) {
                if (b.getBranchName().toLowerCase().contains(query.toLowerCase())) {
                    result.add(b.getBranchName());
                }
            }
        }

        return result;
    }

    /**
     * Appends to orgs without clearing it, so calling it again would duplicate every entry. The
     * constructor is the only caller.
     */
    private void populateOrganizations() {
        Connection con = null;
        ArrayList procResult = null;
        try {
            Adapter adapter = Adapter.getInstance();

            con = adapter.fetchConnection();
            FactoryAccess fa = new FactoryAccess();
            DatabaseFactory df = fa.getFactory();
            Procedures pr = df.getProcedureObject();

            procResult = pr.PRC_ME_GET_ORGANIZATION(con);

            String pCode = "";
            String PDesc = "";
            String pMsg = "";

            CallableStatement cs = null;

            pCode = String.valueOf(procResult.get(1));
            PDesc = String.valueOf(procResult.get(2));
            pMsg = String.valueOf(procResult.get(3));

            if (pCode.equals("00")) {
                cs = (CallableStatement) procResult.get(0);
                boolean flag = true;
                String branchName = "";
                Branch branch = null;

                try {
                    ResultSet rs1 = cs.getResultSet();

                    while (rs1.next()) {
                        // Only the ORG_ABV column is kept. These values must equal Branch org
                        // names for the organisation filter in filterMap to match anything.
                        orgs.add(rs1.getString("ORG_ABV"));
                    }
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOrganizations()", "DEBUG");
                }
            }
        } catch (Exception ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOrganizations()", "DEBUG");
            HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            try {
                FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
            } catch (IOException e) {
                b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.populateOrganizations", "DEBUG");
            }
        } finally {
            if (procResult != null && !procResult.isEmpty()) {
                try {
                    ((CallableStatement) procResult.get(0)).close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOrganizations()", "DEBUG");
                }
            }
            if (con != null) {
                try {
                    con.close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOrganizations()", "DEBUG");
                }
            }
        }
    }

    /**
     * Same shape as autoCompleteTowns, keyed on the selected province. With a province, the
     * district list for that province is always filtered by the query. Without one, all districts
     * are returned on the first successful call and filtered afterwards, using districtFlag.
     */
    public List<String> autocompleteDistricts(String query) {
        List<String> results = new ArrayList<String>();
        if (selectedProvince != null && !selectedProvince.equals("")) {
            Connection con = null;
            ArrayList procResult = null;
            try {
                Adapter adapter = Adapter.getInstance();

                con = adapter.fetchConnection();
                FactoryAccess fa = new FactoryAccess();
                DatabaseFactory df = fa.getFactory();
                Procedures pr = df.getProcedureObject();

                // The selected province name is the procedure argument, so only its districts come
                // back.
                procResult = pr.PRC_ME_GET_DISTRICT_PROVINCE(con, selectedProvince);

                String pCode = "";
                String PDesc = "";
                String pMsg = "";

                CallableStatement cs = null;

                pCode = String.valueOf(procResult.get(1));
                PDesc = String.valueOf(procResult.get(2));
                pMsg = String.valueOf(procResult.get(3));

                if (pCode.equals("00")) {
                    cs = (CallableStatement) procResult.get(0);

                    try {
                        ResultSet rs1 = cs.getResultSet();

                        while (rs1.next()) {
                            if (rs1.getString("DISTRICT_NAME").toLowerCase().contains(query.toLowerCase())) {
                                results.add(rs1.getString("DISTRICT_NAME"));
                            }
                        }
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
            } catch (Exception ex) {
                b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                try {
                    FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
                } catch (IOException e) {
                    b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.autoCompleteTowns", "DEBUG");
                }
            } finally {
                if (procResult != null && !procResult.isEmpty()) {
                    try {
                        ((CallableStatement) procResult.get(0)).close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
                if (con != null) {
                    try {
                        con.close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
            }
        } else {
            Connection con = null;
            ArrayList procResult = null;
            try {
                Adapter adapter = Adapter.getInstance();

                con = adapter.fetchConnection();
                FactoryAccess fa = new FactoryAccess();
                DatabaseFactory df = fa.getFactory();
                Procedures pr = df.getProcedureObject();

                // Fallback path used when no province is chosen.
                procResult = pr.PRC_ME_GET_DISTRICT(con);

                String pCode = "";
                String PDesc = "";
                String pMsg = "";

                CallableStatement cs = null;

                pCode = String.valueOf(procResult.get(1));
                PDesc = String.valueOf(procResult.get(2));
                pMsg = String.valueOf(procResult.get(3));

                if (pCode.equals("00")) {
                    cs = (CallableStatement) procResult.get(0);

                    try {
                        ResultSet rs1 = cs.getResultSet();

                        while (rs1.next()) {
                            if (districtFlag) {
                                if (rs1.getString("DISTRICT_NAME").toLowerCase().contains(query.toLowerCase())) {
                                    results.add(rs1.getString("DISTRICT_NAME"));
                                }
                            } else {
                                results.add(rs1.getString("DISTRICT_NAME"));
                            }
                        }
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }

                // Set once the call gets past the procedure without an exception, whatever status
                // code came back.
                districtFlag = true;
            } catch (Exception ex) {
                b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                try {
                    FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
                } catch (IOException e) {
                    b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.autoCompleteTowns", "DEBUG");
                }
            } finally {
                if (procResult != null && !procResult.isEmpty()) {
                    try {
                        ((CallableStatement) procResult.get(0)).close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
                if (con != null) {
                    try {
                        con.close();
                    } catch (Exception ex) {
                        b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.autoCompleteTowns()", "DEBUG");
                    }
                }
            }
        }
        return results;
    }

    public Branch getSelectedBranch() {
        return selectedBranch;
    }

    /**
     * The marker is stored before the type test, so getMarker changes on every click of a marker
     * that carries data. markerFlag then tells the two render methods whether to show branch or
     * other-marker details.
     */
    public void onMarkerSelect(OverlaySelectEvent event) {
        // Geocode pins carry null data; selecting one leaves the shown branch or marker as it is.
        if (event.getOverlay().getData() == null) {
            return;
        }
        marker = (Marker) event.getOverlay();
        try {
            // Data other than a Branch throws ClassCastException and reaches the OtherMarker cast,
            // which throws again for data that is neither type.
            selectedBranch = (Branch) marker.getData();
            markerFlag = true;
        } catch (Exception e) {
            otherMarker = (OtherMarker) marker.getData();
            markerFlag = false;
        }
    }

    /**
     * Turns rows of (branch, indicator, value) into Branch objects, each holding all its
     * indicators. It clears the list first, so the method can run again without duplicating
     * branches.
     */
    private void populateBranches(int year) {
        branches.clear();
        Connection con = null;
        ArrayList procResult = null;
        try {
            Adapter adapter = Adapter.getInstance();

            con = adapter.fetchConnection();
            FactoryAccess fa = new FactoryAccess();
            DatabaseFactory df = fa.getFactory();
            Procedures pr = df.getProcedureObject();

            // The year is passed through to the procedure unchanged; the constructor passes 0.
            procResult = pr.PRC_ME_GET_DATA(con, year);

            String pCode = "";
            String PDesc = "";
            String pMsg = "";

            CallableStatement cs = null;

            // Index 1 holds the reporting count here, so the status fields sit one index later
            // than in the other procedures. The cast unboxes an Integer; any other type throws and
            // ends in the outer catch with a redirect.
            reportingOrgs = (int) procResult.get(1);
            pCode = String.valueOf(procResult.get(2));
            PDesc = String.valueOf(procResult.get(3));
            pMsg = String.valueOf(procResult.get(4));

            if (pCode.equals("00")) {
                cs = (CallableStatement) procResult.get(0);
                boolean flag = true;
                String branchName = "";
                Branch branch = null;

                try {
                    ResultSet rs1 = cs.getResultSet();

                    // Rows arrive grouped by branch; each row carries one indicator of that branch
                    while (rs1.next()) {
                        // On the first row, flag starts the first Branch. Later rows either extend
                        // that branch or close it.
                        if (flag) {
                            branchName = rs1.getString("branch_name");
                            flag = false;
                            branch = new Branch(branchName, rs1.getString("org_name"), rs1.getString("longitude"),
                                    rs1.getString("latitude"), rs1.getString("DISTRICT_NAME"), rs1.getString("PROVINCE_NAME"), rs1.getString("TOWN_NAME"), rs1.getInt("YEAR"));
                            branch.addIndicator(rs1.getString("indicator_name"), rs1.getString("value"));
                        } else {
                            // A change in branch_name stores the finished branch and starts a new
                            // one. Rows A, A, B give branch A with two indicators and branch B
                            // with one, while rows A, B, A give two separate A objects.
                            if (!branchName.equals(rs1.getString("branch_name"))) {
                                branches.add(branch);
                                branchName = rs1.getString("branch_name");
                                branch = new Branch(branchName, rs1.getString("org_name"), rs1.getString("longitude"),
                                        rs1.getString("latitude"), rs1.getString("DISTRICT_NAME"), rs1.getString("PROVINCE_NAME"), rs1.getString("TOWN_NAME"), rs1.getInt("YEAR"));
                                branch.addIndicator(rs1.getString("indicator_name"), rs1.getString("value"));
                            } else {
                                branch.addIndicator(rs1.getString("indicator_name"), rs1.getString("value"));
                            }
                        }
                    }

                    // The last branch is never flushed by a name change inside the loop, so it is
                    // added here. It stays null when the result set had no rows.
                    if (branch != null) {
                        branches.add(branch);
                    }
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateBranches()", "DEBUG");
                }
            }
        } catch (Exception ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateBranches()", "DEBUG");
            HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            try {
                FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
            } catch (IOException e) {
                b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.populateBranches", "DEBUG");
            }
        } finally {
            if (procResult != null && !procResult.isEmpty()) {
                try {
                    ((CallableStatement) procResult.get(0)).close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateBranches()", "DEBUG");
                }
            }
            if (con != null) {
                try {
                    con.close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateBranches()", "DEBUG");
                }
            }
        }
    }

    /**
     * Rebuilds the map from scratch, so earlier branch markers and geocode pins disappear and the
     * view returns to the default centre and zoom. A chosen branch name wins over every other
     * filter. Otherwise the filled-in selections are combined, and a branch must match each of
     * them exactly (case-sensitive). Other markers are added by selected type, and then all five
     * selections are cleared.
     */
    public void filterMap() {
        map = new DefaultMapModel();
        center = "30.3753, 69.3451";
        zoomLevel = "6";
        // An exact branch-name match. Province, district, town and organisation are ignored in
        // this case, and every branch with that name is shown.
        if (selectedBranchFilter != null && !selectedBranchFilter.equals("")) {
            for (Branch b : branches) {
                if (b.getBranchName().equals(selectedBranchFilter)) {
                    AddOverlays(b);
                }
            }
        } else {
            // Province is the outermost test, then district, then town, then organisation. With
            // province "P" and organisation "O" only, the loop that checks organisation and
            // province runs.
            if (selectedProvince != null && !selectedProvince.equals("")) {
                if (selectedDistrict != null && !selectedDistrict.equals("")) {
                    if (selectedTown != null && !selectedTown.equals("")) {
                        if (selectedOrganization != null && !selectedOrganization.equals("")) {
                            for (Branch b : branches) {
                                if (b.getOrgName().equals(selectedOrganization) && b.getTown().equals(selectedTown) && b.getDistrict().equals(selectedDistrict) && b.getProvince().equals(selectedProvince)) {
                                    AddOverlays(b);
                                }
                            }
                        } else {
                            for (Branch b : branches) {
                                if (b.getTown().equals(selectedTown) && b.getDistrict().equals(selectedDistrict) && b.getProvince().equals(selectedProvince)) {
                                    AddOverlays(b);
                                }
                            }
                        }
                    } else if (selectedOrganization != null && !selectedOrganization.equals("")) {
                        for (Branch b : branches) {
                            if (b.getOrgName().equals(selectedOrganization) && b.getDistrict().equals(selectedDistrict) && b.getProvince().equals(selectedProvince)) {
                                AddOverlays(b);
                            }
                        }
                    } else {
                        for (Branch b : branches) {
                            if (b.getDistrict().equals(selectedDistrict) && b.getProvince().equals(selectedProvince)) {
                                AddOverlays(b);
                            }
                        }
                    }
                } else if (selectedTown != null && !selectedTown.equals("")) {
                    if (selectedOrganization != null && !selectedOrganization.equals("")) {
                        for (Branch b : branches) {
                            if (b.getOrgName().equals(selectedOrganization) && b.getTown().equals(selectedTown) && b.getProvince().equals(selectedProvince)) {
                                AddOverlays(b);
                            }
                        }
                    } else {
                        for (Branch b : branches) {
                            if (b.getTown().equals(selectedTown) && b.getProvince().equals(selectedProvince)) {
                                AddOverlays(b);
                            }
                        }
                    }
                } else if (selectedOrganization != null && !selectedOrganization.equals("")) {
                    for (Branch b : branches) {
                        if (b.getOrgName().equals(selectedOrganization) && b.getProvince().equals(selectedProvince)) {
                            AddOverlays(b);
                        }
                    }
                } else {
                    for (Branch b : branches) {
                        if (b.getProvince().equals(selectedProvince)) {
                            AddOverlays(b);
                        }
                    }
                }
            } else if (selectedDistrict != null && !selectedDistrict.equals("")) {
                if (selectedTown != null && !selectedTown.equals("")) {
                    if (selectedOrganization != null && !selectedOrganization.equals("")) {
                        for (Branch b : branches) {
                            if (b.getOrgName().equals(selectedOrganization) && b.getTown().equals(selectedTown) && b.getDistrict().equals(selectedDistrict)) {
                                AddOverlays(b);
                            }
                        }
                    } else {
                        for (Branch b : branches) {
                            if (b.getTown().equals(selectedTown) && b.getDistrict().equals(selectedDistrict)) {
                                AddOverlays(b);
                            }
                        }
                    }
                } else if (selectedOrganization != null && !selectedOrganization.equals("")) {
                    for (Branch b : branches) {
                        if (b.getOrgName().equals(selectedOrganization) && b.getDistrict().equals(selectedDistrict)) {
                            AddOverlays(b);
                        }
                    }
                } else {
                    for (Branch b : branches) {
                        if (b.getDistrict().equals(selectedDistrict)) {
                            AddOverlays(b);
                        }
                    }
                }
            } else if (selectedTown != null && !selectedTown.equals("")) {
                if (selectedOrganization != null && !selectedOrganization.equals("")) {
                    for (Branch b : branches) {
                        if (b.getOrgName().equals(selectedOrganization) && b.getTown().equals(selectedTown)) {
                            AddOverlays(b);
                        }
                    }
                } else {
                    for (Branch b : branches) {
                        if (b.getTown().equals(selectedTown)) {
                            AddOverlays(b);
                        }
                    }
                }
            } else if (selectedOrganization != null && !selectedOrganization.equals("")) {
                for (Branch b : branches) {
                    if (b.getOrgName().equals(selectedOrganization)) {
                        AddOverlays(b);
                    }
                }
            } else {
                for (Branch b : branches) {
                    AddOverlays(b);
                }
            }
        }
        // Unlike the constructor, which adds every other marker, this adds only the types the user
        // ticked. With none ticked, the rebuilt map has no other markers.
        for (OtherMarker other : otherMarkers) {
            // Arrays.toString turns the selection into one string such as "[atm, pos]", and a null
            // selection into "null", which matches no type. Each selected type is checked on its
            // own, so selecting atm and pos together shows both. The test is a substring test on
            // the whole string.
            if (Arrays.toString(selectOtherMarkers).toLowerCase().contains("atm")) {
                if (other.getType().toLowerCase().equals("atm")) {
                    addOtherMarkerOverlay(other);
                }
            }
            if (Arrays.toString(selectOtherMarkers).toLowerCase().contains("pos")) {
                if (other.getType().toLowerCase().equals("pos")) {
                    addOtherMarkerOverlay(other);
                }
            }
            if (Arrays.toString(selectOtherMarkers).toLowerCase().contains("agent")) {
                if (other.getType().toLowerCase().equals("agent")) {
                    addOtherMarkerOverlay(other);
                }
            }
            if (Arrays.toString(selectOtherMarkers).toLowerCase().contains("commercial")) {
                if (other.getType().toLowerCase().equals("commercial")) {
                    addOtherMarkerOverlay(other);
                }
            }
        }
        // Cleared after the map is built, so the next filterMap call starts from no filters unless
        // the page submits new values.
        selectedProvince = "";
        selectedBranchFilter = "";
        selectedDistrict = "";
        selectedOrganization = "";
        selectedTown = "";
    }

    /**
     * Same marker form as the constructor: the Branch is the data object, and no icon is given, so
     * the map's default marker image is used.
     */
    public void AddOverlays(Branch b) {
        map.addOverlay(new Marker(new LatLng(Double.valueOf(b.getLatitude()), Double.valueOf(b.getLongitude())), b.getBranchName(), b));
    }

    /**
     * Appends one OtherMarker per row without clearing the list first, and only the constructor
     * calls it. Its type string later picks the icon and the filterMap group.
     */
    private void populateOtherMarkers() {
        Connection con = null;
        ArrayList procResult = null;
        try {
            Adapter adapter = Adapter.getInstance();

            con = adapter.fetchConnection();
            FactoryAccess fa = new FactoryAccess();
            DatabaseFactory df = fa.getFactory();
            Procedures pr = df.getProcedureObject();

            procResult = pr.PRC_ME_GET_OTHER_MARKERS(con);

            String pCode = "";
            String PDesc = "";
            String pMsg = "";

            CallableStatement cs = null;

            pCode = String.valueOf(procResult.get(1));
            PDesc = String.valueOf(procResult.get(2));
            pMsg = String.valueOf(procResult.get(3));

            if (pCode.equals("00")) {
                cs = (CallableStatement) procResult.get(0);

                try {
                    ResultSet rs1 = cs.getResultSet();

                    while (rs1.next()) {
                        // The argument order is name, latitude, longitude, type;
                        // addOtherMarkerOverlay reads them back through those getters.
                        otherMarkers.add(new OtherMarker(rs1.getString("ORG_NAME"), rs1.getString("LATITUDE"), rs1.getString("LONGITUDE"), rs1.getString("TYPE")));
                    }
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOtherMarkers()", "DEBUG");
                }
            }
        } catch (Exception ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOtherMarkers()", "DEBUG");
            HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            try {
                FacesContext.getCurrentInstance().getExternalContext().redirect(req.getContextPath() + "/error_page.html");
            } catch (IOException e) {
                b_Logic.log_Varification_Error(e.toString() + b_Logic.getStack(e.getStackTrace()), "BranchBean.populateOtherMarkers", "DEBUG");
            }
        } finally {
            if (procResult != null && !procResult.isEmpty()) {
                try {
                    ((CallableStatement) procResult.get(0)).close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOtherMarkers()", "DEBUG");
                }
            }
            if (con != null) {
                try {
                    con.close();
                } catch (Exception ex) {
                    b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "BranchBean.populateOtherMarkers()", "DEBUG");
                }
            }
        }
    }

    /**
     * The type is compared case-insensitively against four values, each with its own icon, and
     * "commercial" uses the bank image. Any other type adds no marker, so such rows load but never
     * appear. The OtherMarker itself is the marker data, which lets onMarkerSelect tell it apart
     * from a Branch.
     */
    public void addOtherMarkerOverlay(OtherMarker other) {
        if (other.getType().toLowerCase().equals("atm")) {
            map.addOverlay(new Marker(new LatLng(Double.valueOf(other.getLatitude()), Double.valueOf(other.getLongitude())), other.getName(), other, "/MicroEyeUI/resources/img/atm.png"));
        } else if (other.getType().toLowerCase().equals("pos")) {
            map.addOverlay(new Marker(new LatLng(Double.valueOf(other.getLatitude()), Double.valueOf(other.getLongitude())), other.getName(), other, "/MicroEyeUI/resources/img/pos.png"));
        } else if (other.getType().toLowerCase().equals("agent")) {
            map.addOverlay(new Marker(new LatLng(Double.valueOf(other.getLatitude()), Double.valueOf(other.getLongitude())), other.getName(), other, "/MicroEyeUI/resources/img/agent.png"));
        } else if (other.getType().toLowerCase().equals("commercial")) {
            map.addOverlay(new Marker(new LatLng(Double.valueOf(other.getLatitude()), Double.valueOf(other.getLongitude())), other.getName(), other, "/MicroEyeUI/resources/img/bank.png"));
        }
    }

    /**
     * Stays true until an other marker is selected, since geocode pins return from onMarkerSelect
     * before markerFlag changes.
     */
    public boolean renderBranchData() {
        return markerFlag;
    }

    /**
     * The complement of renderBranchData, so exactly one of the two panels renders; before any
     * click this one is true.
     */
    public boolean renderOtherData() {
        return !markerFlag;
    }
}
