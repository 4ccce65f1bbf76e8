/*
 * Declares the data operations that a DatabaseFactory returns from getProcedureObject, which
 * FactoryAccess in turn supplies. Every method takes a caller-supplied java.sql.Connection first
 * and returns a raw ArrayList, so the element types, and what a call does with a null connection,
 * are decided by the implementation and not here. Adapter.fetchConnection, one source of
 * connections, returns null when its pool could not be built. The methods form maintenance groups
 * for categories, indicators, organizations, currencies, regions, users and the ME district, town,
 * branch and marker tables. Beside these sit RPT_ report queries keyed by year and quarter
 * Strings, and file upload, delete and transfer calls. Most inputs, years and values included, are
 * Strings, so the signatures check no format or range.
 */
package pmn.dal.access;

import java.sql.Connection;
import java.util.ArrayList;

public interface Procedures {
    
    /**
     * Add takes no id; the edit and delete methods that follow identify the category by int id,
     * and each of the three also takes userName.
     */
    public ArrayList addCategory(Connection con,String name,String description,String userName);
    public ArrayList editCategory(Connection con,int id,String catName,String description,String userName);          
    
    public ArrayList deleteCategory(Connection con,int id,String userName);
    public ArrayList getCategories(Connection con);
    /**
     * Mirrors addCategory parameter for parameter, and the indicator edit, delete and get methods
     * match their category counterparts in the same way.
     */
    public ArrayList addIndicator(Connection con,String name,String description,String userName);
    public ArrayList editIndicator(Connection con,int id,String indiName,String description,String userName);
    public ArrayList deleteIndicator(Connection con,int id,String userName);
    public ArrayList getIndicators(Connection con);
    /**
     * typeID is an int here, while editOrganization takes the type by name; the pmr_ pair below
     * repeats the same split.
     */
    public ArrayList addOrganization(Connection con,String name,String description,String Abb,String country,int typeID,String userName);
    public ArrayList editOrganization(Connection con,int id,String name,String description,String Abb,String country,String typeName,String userName);
    public ArrayList deleteOrganization(Connection con,int id,String userName);
    public ArrayList getOrganizations(Connection con);
     public ArrayList getOrganizationType(Connection con);
     /**
      * The only organization lookup that filters, by regionType and regionParent, both Strings;
      * the type, region and country getters around it take nothing but the connection.
      */
     public ArrayList getOrganizationRegionWatch(Connection con,String regionType,String regionParent);
     public ArrayList getOrganizationRegion(Connection con);
     public ArrayList getOrganizationCountry(Connection con);
    /**
     * All seven filters are Strings, including the year range and selectedCurrency, so nothing
     * here rejects a startYear later than endYear, such as 2015 to 2010.
     */
    public ArrayList search(Connection con,String catIN,String indiIN,String startYear,String endYear,String orgType, String orgName,String selectedCurrency);
    /**
     * Category, indicator and organization are passed by name rather than id, and indiValue and
     * selectedYear are Strings, unlike countryIndiADD, which takes its value as a double.
     */
    public ArrayList upload(Connection con,String catName,String indiName,String orgName,String indiValue,String selectedYear);
    public ArrayList getCatForIndi(Connection con,String indiName);
   /**
    * orgNames is a single String although its name is plural; PORG_NAMES on
    * RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH has the same shape.
    */
   public ArrayList getComparisonSearch(Connection con,String indiName,String catName,String peerGroupName,String orgNames,String startYear,String endYear);

    /**
     * fileID is an int and value a double; the regional variant below takes the same pair, with
     * region first in place of indiType.
     */
    public ArrayList countryIndiADD(Connection con,String cat,String indiName,String indiType,String userName,int fileID,double value);

    public ArrayList regionalIndiADD(Connection con,String region,String cat,String indiName,String userName,int fileID,double value);	
    //for microwatch
    public ArrayList microWatchFileUpload(Connection con,String fileName,String path,Double totalLines,String fileSize,String userName,String orgName,String year,String quater);

    /**
     * Takes only a first year and quarter, while the two RPT_T5DIST reports below also take a
     * second year and quarter.
     */
    public ArrayList RPT_MICROWATCH(Connection con,String PYEAR_FIRST,String PQUARTER_FIRST);
    /**
     * The order is both years, then both quarters, so comparing period A with period B passes
     * yearA, yearB, quarterA, quarterB; because all four are Strings, a call in year, quarter,
     * year, quarter order still compiles.
     */
    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC);

    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC);
    /**
     * Adds PINDICATOR_NAME after the four period Strings; RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP
     * takes the identical list.
     */
    public ArrayList RPT_SUMMARY_OF_MC_PROVISION(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);


    /**
     * The names are year1, year2, quarter1, quarter2, but the order is the same
     * years-then-quarters order as the PYEAR_FIRST reports.
     */
    public ArrayList RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(Connection con,String year1,String year2,String quarter1,String quarter2,String indicator);
   

    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

    /**
     * Takes the same parameter list as RPT_MFPS_WITH_LARGEST_NET_INCREASE above.
     */
    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

    /**
     * Single period: one year and one quarter plus the indicator; the MICROWATCH_DASH variant adds
     * PORG_NAMES after them.
     */
    public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS(Connection con,String PYEAR,String PQUARTER,String PINDICATOR_NAME);

    public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(Connection con,String PYEAR,String PQUARTER,String PINDICATOR_NAME,String PORG_NAMES);

    /**
     * Takes only a year and quarter, the same pair as the three MW_ geographic spread queries
     * further down.
     */
    public ArrayList RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(Connection con,String PYEAR,String PQUARTER);   

	/**
	 * Province is the extra key here; RPT_OUTREACH_PAKISTAN takes the same year and quarter
	 * without it.
	 */
	public ArrayList RPT_OUTREACH_DISTRICT(Connection con,String year,String quarter,String province);

	public ArrayList RPT_OUTREACH_PAKISTAN(Connection con,String year,String quarter);
 
	/**
	 * MS and SI take a single period, while RPT_MIP_PH_NET, RPT_MIP_PH and RPT_MIP_ac take two
	 * years and then two quarters.
	 */
	public ArrayList RPT_MIP_PH_MS(Connection con,String year1,String quarter1);
 
		public ArrayList RPT_MIP_PH_SI(Connection con,String year1,String quarter1);

	public ArrayList RPT_MIP_PH_NET(Connection con,String year1,String year2,String quarter1,String quarter2);

	public ArrayList RPT_MIP_PH(Connection con,String year1,String year2,String quarter1,String quarter2);

	public ArrayList RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

	public ArrayList RPT_MIP_ac(Connection con,String year1,String year2,String quarter1,String quarter2);

	/**
	 * Keyed by year and quarter only, like the two RPT_NUMBER_OF_UPLOADED_FILES methods at the
	 * end.
	 */
	public ArrayList RPT_REPORTING_ORGANIZATIONS(Connection con,String year,String quarter);
 
	public ArrayList RPT_CHART_OF_PROVISION_PEERGROUP(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

        public ArrayList RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

        public ArrayList RPT_CHART_MFP_STAFF(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

        public ArrayList RPT_CHART_OF_MFP_STAFF_RATIO(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

        public ArrayList RPT_CHART_PORTFOLIO_RISK_30_DAYS(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

        /**
         * The only RPT_CHART_ method that takes PINDICATOR_TYPE as well as the indicator name.
         */
        public ArrayList RPT_CHART_MICROENTERPRISE(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME,String PINDICATOR_TYPE);

        /**
         * The only chart method with two free String values, PVALUE1 and PVALUE2, after the
         * indicator name.
         */
        public ArrayList RPT_CHART_OF_PROVISION(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME,String PVALUE1,String PVALUE2);

        /**
         * Drops the indicator entirely and takes only the two periods.
         */
        public ArrayList RPT_CHART_OF_PROVISION_CHART_22(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC);

        public ArrayList RPT_CHART_POLICY_HOLDERS_BY_TYPE(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME);

        /**
         * The parameter names differ from the other reports, but the order is year, quarter,
         * indicator, as in RPT_MFPS_WITH_LARGEST_PROVIDERS.
         */
        public ArrayList RPT_MAP(Connection con,String PYEAR_FIRST,String QUARTER,String IndiName);
	
    	/**
    	 * category is the fifth String; the PEER_GROUP and BY_TYPE variants below take the same
    	 * five in the same order.
    	 */
    	public ArrayList RPT_PROVISION_BY_MFPS(Connection con,String year1,String year2,String quarter1,String quarter2,String category);

        public ArrayList RPT_PROVISION_BY_MFPSBY_PEER_GROUP(Connection con,String year1,String year2,String quarter1,String quarter2,String category);

    	public ArrayList RPT_MI_PROVISION_BY_MFPS_BY_TYPE(Connection con,String year1,String year2,String quarter1,String quarter2,String category);


    /**
     * Keyed by fileName rather than an int file id, with deletedBy naming who removes it;
     * PRC_PMR_FILE_DETAILS_DEL and PRC_ME_FILE_DETAILS_DEL have the same shape.
     */
    public ArrayList PRC_FILE_DETAILS_DEL(Connection con,String fileName,String deletedBy);

    public ArrayList PRC_FILE_DETAILS_CHECK(Connection con,String year,String quarter);
    
    public ArrayList PRC_GET_LATEST_QUARTER(Connection con);

    public ArrayList lov_microwatch_indicators(Connection con);

    /**
     * Keyed by one indicator name, whereas lov_microwatch_indicators above takes nothing but the
     * connection.
     */
    public ArrayList lov_indicator_types(Connection con,String indicatorName);

    public ArrayList PRC_MW_GET_REGIONS(Connection con,String regionName);

    /**
     * The _EXPLORER variant takes the same five parameters in the same order.
     */
    public ArrayList RPT_FILTER_DATA(Connection con,String indicatorName,String indicatorType,String orgName,String yearFrom,String yearTo);
    public ArrayList RPT_FILTER_DATA_EXPLORER(Connection con,String indicatorName,String indicatorType,String orgName,String yearFrom,String yearTo);
    /**
     * These three take the same year and quarter pair as RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD and
     * differ only in name.
     */
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(Connection con,String PYEAR,String PQUARTER);
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(Connection con,String PYEAR,String PQUARTER);
    public ArrayList MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(Connection con,String PYEAR,String PQUARTER);
    
    public ArrayList pmr_addOrganization(Connection con,String name,String description,String Abb,String country,int typeID,String userName);
    public ArrayList pmr_editOrganization(Connection con,int id,String name,String description,String Abb,String country,String typeName,String userName);
    public ArrayList pmr_deleteOrganization(Connection con,int id,String userName);
    /**
     * The pmr_ getters match their plain counterparts, but no pmr_ version exists for
     * getOrganizationType or getOrganizationRegionWatch.
     */
    public ArrayList pmr_getOrganizations(Connection con);
    public ArrayList pmr_getOrganizationRegion(Connection con);
    public ArrayList pmr_getOrganizationCountry(Connection con);
    /**
     * Same parameters as microWatchFileUpload without quater; totalLines is a boxed Double, so the
     * type admits null.
     */
    public ArrayList pmr_FileUpload(Connection con,String fileName,String path,Double totalLines,String fileSize,String userName,String orgName,String year);    
   public ArrayList PRC_PMR_FILE_DETAILS_DEL(Connection con,String fileName,String deletedBy);
   public ArrayList PRC_GET_PMR_SUB_CATEGORIES(Connection con);
   public ArrayList PRC_GET_PMR_SUB_CATEGORY_TYPE(Connection con);
   /**
    * All six inputs are Strings, Value and Year included, and the category levels and organization
    * are passed by name.
    */
   public ArrayList Prc_Data_Upload_DCT(Connection con,String Category,String Sub_Category,String Sub_Category_Type,String Organization,String Value,String Year); 
   public ArrayList Prc_Data_Transfer(Connection con,int fileID);
   public ArrayList PRC_GET_INDICATORS(Connection con);
   public ArrayList PRC_GET_ORGS_PMR_FILE(Connection con,String year);
   /**
    * Category comes before Indicator here, while PRC_PMR_DCT_INSERT takes Indicator first; both
    * are Strings, so the two are easy to swap by mistake.
    */
   public ArrayList PRC_GET_PMR_EXPORT_VALUE(Connection con,String year,String Category,String Indicator,String Organization);
   /**
    * Year comes last, after Category and peerGroup, whereas PRC_GET_PMR_EXPORT_VALUE takes year
    * first.
    */
   public ArrayList PRC_GET_EXCEL_TOTAL(Connection con,String Category,String peerGroup,String year);
   /**
    * Year comes first and Value last, whereas Prc_Data_Upload_DCT takes Year last; since every
    * parameter is a String, swapped arguments still compile.
    */
   public ArrayList PRC_PMR_DCT_INSERT(Connection con,String year,String Indicator,String Category,String Organization,String Value);
   /**
    * Insert keys a row by year and IndicatorName with a String value; the delete and edit that
    * follow address rows by int ID, and edit can change value and Year but not the indicator.
    */
   public ArrayList PRC_PMR_INSERT_FIXED_VALUES(Connection con,String year,String IndicatorName,String IndicatorValue); 
   public ArrayList PRC_GET_PMR_FIXED_VALUES(Connection con);
   public ArrayList PRC_PMR_DEL_FIXED_VALUES(Connection con,int ID);
   public ArrayList PRC_PMR_EDIT_FIXED_VALUES(Connection con,int ID,String value,String Year);
   /**
    * Both this and PRC_PMR_CALCULATE_FORMULA_VALUES take an organization and a year, in opposite
    * orders: Year then orgName here, orgName then Year there.
    */
   public ArrayList PRC_PMR_TRANSFER_FIXED(Connection con,String Year,String orgName);
   public ArrayList PRC_PMR_CALCULATE_FORMULA_VALUES(Connection con,String orgName,String Year);
   public ArrayList PRC_GET_CAT_INDICATORS(Connection con,String Category);
   public ArrayList PRC_GET_PMR_ORGS_FROM_TYPE(Connection con,String Type);
   
   public ArrayList PRC_GET_CURRENCY(Connection con);
   
   /**
    * fileID is a String here but an int in Prc_Data_Transfer, so a caller holding the int 42
    * passes "42" here.
    */
   public ArrayList PRC_VALIDATE_DATA(Connection con,String fileID);
   
   /**
    * CURRENCY_VALUE and CURRENCY_YEAR are Strings, so their numeric form is not checked by the
    * signature.
    */
   public ArrayList PRC_ADD_CURRENCY(Connection con,String CURRENCY_NAME,String CURRENCY_VALUE,String CURRENCY_YEAR);
   public ArrayList PRC_EDIT_CURRENCY(Connection con,int CURRENCY_ID,String CURRENCY_NAME,String CURRENCY_VALUE,String CURRENCY_YEAR); 
   /**
    * Edit and delete identify a currency by int id, while add takes only name, value and year.
    */
   public ArrayList PRC_DELETE_CURRENCY(Connection con,int CURRENCY_ID);  
  
    /**
     * Regions follow the currency pattern: add by name and province, edit by int REGION_ID with
     * both fields, and delete by id alone.
     */
    public ArrayList PRC_ADD_REGION(Connection con,String REGION_NAME,String REGION_PROVINCE);
    public ArrayList PRC_EDIT_REGION(Connection con,int REGION_ID,String REGION_NAME,String REGION_PROVINCE);
    public ArrayList PRC_DELETE_REGION(Connection con,int REGION_ID);
   
    public ArrayList PRC_ME_GET_PROVINCE(Connection con);
    /**
     * A district is added under a province name and a town under a district name; each edit then
     * changes only the name, by int id.
     */
    public ArrayList PRC_ME_ADD_DISTRICT(Connection con,String P_DISTRICT_NAME,String P_PROVINCE_NAME);
    public ArrayList PRC_ME_GET_DISTRICT(Connection con);
    /**
     * The district, town, indicator and branch edits use the PRC_MICROEYE_ prefix, while the
     * organization edit and every add, get and delete use PRC_ME_, so a search by one prefix
     * misses some methods.
     */
    public ArrayList PRC_MICROEYE_EDIT_DISTRICT(Connection con,int P_DISTRICT_ID,String P_DISTRICT_NAME); 
    public ArrayList PRC_ME_DELETE_DISTRICT(Connection con,int P_DISTRICT_ID);
    public ArrayList PRC_ME_ADD_TOWN(Connection con,String P_TOWN_NAME,String P_DISTRICT_NAME);
    public ArrayList PRC_ME_GET_TOWN(Connection con);
    public ArrayList PRC_MICROEYE_EDIT_TOWN(Connection con,int P_TOWN_ID,String P_TOWN_NAME);
    public ArrayList PRC_ME_DELETE_TOWN(Connection con,int P_TOWN_ID);
    /**
     * Indicators carry only a name; the delete is PRC_ME_DELETE_INDICATORS, plural, unlike the
     * singular delete names around it.
     */
    public ArrayList PRC_ME_ADD_INDICATOR(Connection con,String P_INDICATOR_NAME);
    public ArrayList PRC_ME_GET_INDICATORS(Connection con);
    public ArrayList PRC_MICROEYE_EDIT_INDICATOR(Connection con,int P_INDICATOR_ID,String P_INDICATOR_NAME);
    public ArrayList PRC_ME_DELETE_INDICATORS(Connection con,int P_INDICATOR_ID);
     /**
      * The only ME method that takes province, district and town; the edit method below cannot
      * change them.
      */
     public ArrayList PRC_ME_ADD_BRANCH(Connection con,String P_BRANCH_NAME,String P_PROVINCE_NAME,String P_DISTRICT_NAME,
            String P_TOWN_NAME,String P_LONGITUDE,String P_LATITUDE,int P_FILE_ID);
    public ArrayList PRC_ME_GET_BRANCHES(Connection con);
    /**
     * Takes P_LATITUDE before P_LONGITUDE, the reverse of PRC_ME_ADD_BRANCH; both are Strings, so
     * swapped coordinates compile without error.
     */
    public ArrayList PRC_MICROEYE_EDIT_BRANCHES(Connection con,int P_BRANCH_ID,String P_BRANCH_NAME,String P_LATITUDE,String P_LONGITUDE);
    public ArrayList PRC_ME_DELETE_BRANCH(Connection con,int P_BRANCH_ID);
    public ArrayList PRC_ME_ADD_ORGANIZATION(Connection con,String P_ORGANIZATION_NAME,String P_ORG_ABV);
    public ArrayList PRC_ME_EDIT_ORGANIZATION(Connection con,int P_OID,String P_ORGANIZATION_NAME,String P_ORG_ABV);
    public ArrayList PRC_ME_GET_ORGANIZATION(Connection con);
    /**
     * Edit takes the int id as P_OID and delete as P_oID, and the delete is named DEL rather than
     * DELETE.
     */
    public ArrayList PRC_ME_DEL_ORGANIZATION(Connection con,int P_oID);

    /**
     * Same parameters as microWatchFileUpload without quater.
     */
    public ArrayList PRC_ME_FILE_DETAILS_ADD(Connection con,String fileName,String path,Double totalLines,String fileSize,String userName,String orgName,String year);
    public ArrayList PRC_ME_FILE_DETAILS_DEL(Connection con,String fileName,String deletedBy);

    /**
     * The file and branch ids are ints while the value is a String.
     */
    public ArrayList PRC_ME_ADD_INDICATOR_DATA(Connection con,int P_FILE_ID,String P_INDICATOR_NAME,int P_BRANCH_ID,String P_VALUE);
    /**
     * The year is an int here, while every other method in this interface takes years as Strings.
     */
    public ArrayList PRC_ME_GET_DATA(Connection con,int PYEAR);
    /**
     * These look up districts of a province and towns of a district by name, the same parent keys
     * the add methods take.
     */
    public ArrayList PRC_ME_GET_DISTRICT_PROVINCE(Connection con,String P_PROVINCE_NAME);
    public ArrayList PRC_ME_GET_DISTRICT_TOWN(Connection con,String P_DISTRICT_NAME);
    public ArrayList PRC_ADD_USER(Connection con,String P_USER_NAME,String P_PASSWORD,String P_ACCESS);
    /**
     * Takes no access level, so only PRC_ADD_USER sets one.
     */
    public ArrayList PRC_EDIT_USER(Connection con,int P_ID,String P_USER_NAME,String P_PASSWORD);
    /**
     * Takes the same int P_ID as PRC_EDIT_USER.
     */
    public ArrayList PRC_DELETE_USER(Connection con,int P_ID);
    public ArrayList PRC_GET_USER(Connection con);

    /**
     * Takes no id or filter, unlike every other delete here; the add that follows takes one marker
     * at a time, with P_LAT before P_LONG.
     */
    public ArrayList PRC_ME_DELETE_OTHER_MARKERS(Connection con);
    public ArrayList PRC_ME_ADD_OTHER_MARKERS(Connection con,String P_ORG_NAME,String P_TYPE,String P_LAT,String P_LONG);
    public ArrayList PRC_ME_GET_OTHER_MARKERS(Connection con);
    public ArrayList PRC_MW_GET_POTENTIAL_PROVINCE(Connection con,String provinceName);
    /**
     * Like RPT_CHART_OF_PROVISION, but three more indicator names take the place of its two
     * values.
     */
    public ArrayList RPT_CHART_OF_PROVISION_LM(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME,String PINDICATOR1,String PINDICATOR2,String PINDICATOR3);

    public ArrayList PRC_MICROWATCH_MASTER_SHEET(Connection con,String year,String quarter);
    
    /**
     * Takes the same year and quarter pair as the master sheet above; the _PEER_GROUP variant adds
     * no parameter.
     */
    public ArrayList RPT_NUMBER_OF_UPLOADED_FILES(Connection con,String year,String quarter);
    public ArrayList RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(Connection con,String year,String quarter);

}
