package pmn.dal.access;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * Data-access operations for one backend. Every method works on the Connection the caller passes
 * in and returns a raw ArrayList, so element types are unchecked and callers must cast. Adding a
 * method here forces every implementation to add it too.
 */
public interface Procedures {
    
    /**
     * Most parameters are plain Strings in positional order, so swapping two of them, such as year
     * and period, still compiles; check the order against each signature.
     */
    public ArrayList addCategory(Connection con,String indicator_ids,String txtCat,String userName);
    public ArrayList editCategory(Connection con,int categoryID,String category_name,String category_desc,String userName);          
    
    public ArrayList deleteCategory(Connection con,int category_id,String userName);
    public ArrayList getCategories(Connection con);
    public ArrayList addIndicator(Connection con,String cat_id,String txtIndicator,String userName);
    /**
     * Unlike addIndicator and deleteIndicator, this takes no userName.
     */
    public ArrayList editIndicator(Connection con,int indicator_id,String cat_id,String indicator_name,String indicator_desc);
    public ArrayList deleteIndicator(Connection con,int indicator_id,String userName);
    public ArrayList getIndicators(Connection con);
    /**
     * region is an int here but a String in editOrganization; the pmr_ pair below repeats the same
     * split.
     */
    public ArrayList addOrganization(Connection con,String orglogo,String orgName,String orgType,String orgRegionWatch,int region,String contactInfo);
    public ArrayList editOrganization(Connection con,int orgid,String orglogo,String orgName,String orgType,String orgRegionWatch,String region,String contactInfo);
    public ArrayList deleteOrganization(Connection con,int orgid,String userName);
    public ArrayList getOrganizations(Connection con);
     public ArrayList getOrganizationType(Connection con);
     public ArrayList getOrganizationRegionWatch(Connection con,String org_type_id,String region_id);
     public ArrayList getOrganizationRegion(Connection con);
     public ArrayList getOrganizationCountry(Connection con);
    /**
     * Plural names such as org_ids and category_ids still take one String each; how several ids
     * are packed into it is left to the implementation.
     */
    public ArrayList search(Connection con,String org_ids,String year,String category_ids,String indicator_ids,String session_id, String period,String imageOnly);
    public ArrayList upload(Connection con,String org_id,String currency,String period,String year,String session_id);
    public ArrayList getCatForIndi(Connection con,String indicatorID);
   public ArrayList getComparisonSearch(Connection con,String org_ids,String year,String category_ids,String indicator_ids,String session_id,String period);

    /**
     * flag is an int and result a double; the regional variant below takes the same pair, with
     * regID in place of fID.
     */
    public ArrayList countryIndiADD(Connection con,String orgID,String indiID,String fID,String userName,int flag,double result);

    public ArrayList regionalIndiADD(Connection con,String orgID,String indiID,String regID,String userName,int flag,double result);	
    //for microwatch
    public ArrayList microWatchFileUpload(Connection con,String orgID,String currencyID,Double exchangeRate,String period,String year,String countryID,String sessionID,String userID);

    public ArrayList RPT_MICROWATCH(Connection con,String year,String country);
    /**
     * The T5DIST pair takes org_ids, category_ids, year, period, while several RPT_CHART_ methods
     * put year and period before category_id.
     */
    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(Connection con,String org_ids,String category_ids,String year,String period);

    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(Connection con,String org_ids,String category_ids,String year,String period);
    public ArrayList RPT_SUMMARY_OF_MC_PROVISION(Connection con,String org_ids,String category_ids,String year,String period,String RegionID);


    /**
     * Two org and category pairs share one year, in the order org, category, year, org, category.
     */
    public ArrayList RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(Connection con,String org_1,String category_1,String year_1,String org_2,String category_2);
   

    /**
     * This and the _PRECNT variant take the same five parameters in the same order and differ only
     * by name.
     */
    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE(Connection con,String org_id,String indi1,String indi2,String indi3,String year);

    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(Connection con,String org_id,String indi1,String indi2,String indi3,String year);

    public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS(Connection con,String org_id,String indi,String year);

    public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(Connection con,String country,String region,String year,String ind);

    public ArrayList RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(Connection con,String org_id,String indi);   

	public ArrayList RPT_OUTREACH_DISTRICT(Connection con,String org_ids,String year,String RegionID);

	public ArrayList RPT_OUTREACH_PAKISTAN(Connection con,String org_ids,String year);
 
	public ArrayList RPT_MIP_PH_MS(Connection con,String year,String region_id);
 
		public ArrayList RPT_MIP_PH_SI(Connection con,String year,String region_id);

	public ArrayList RPT_MIP_PH_NET(Connection con,String org_id,String indi,String region_id,String year);

	public ArrayList RPT_MIP_PH(Connection con,String org_id,String category_id,String indi_id,String period);

	public ArrayList RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(Connection con,String org_ids,String category_ids,String year,String period,String RegionID);

	public ArrayList RPT_MIP_ac(Connection con,String indi_id,String orgs,String regions,String year);

	public ArrayList RPT_REPORTING_ORGANIZATIONS(Connection con,String category,String period);
 
	public ArrayList RPT_CHART_OF_PROVISION_PEERGROUP(Connection con,String org_ids,String category_ids,String year,String period,String RegionID);

        public ArrayList RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(Connection con,String org_id,String category_ids,String year,String period,String RegionID);

        public ArrayList RPT_CHART_MFP_STAFF(Connection con,String org_id,String year,String period,String region_id,String indi_id);

        public ArrayList RPT_CHART_OF_MFP_STAFF_RATIO(Connection con,String org_id,String year,String period,String category_id,String region_id);

        public ArrayList RPT_CHART_PORTFOLIO_RISK_30_DAYS(Connection con,String org_id,String year,String period,String category_id,String region_id);

        public ArrayList RPT_CHART_MICROENTERPRISE(Connection con,String org_id,String category_id,String indi_id,String year,String period,String RegionID);

        public ArrayList RPT_CHART_OF_PROVISION(Connection con,String org_ids,String year,String category_id,String indi_id,String period,String RegionID,String strDebt);

        public ArrayList RPT_CHART_OF_PROVISION_CHART_22(Connection con,String org_id,String indi1,String indi2,String indi3);

        public ArrayList RPT_CHART_POLICY_HOLDERS_BY_TYPE(Connection con,String org_id,String year,String period,String category_id,String indi_id);

        public ArrayList RPT_MAP(Connection con,String org_id,String category_id,String indi);
	
    	public ArrayList RPT_PROVISION_BY_MFPS(Connection con,String org_id,String year,String category_id,String indi_id,String MFP_year);

        public ArrayList RPT_PROVISION_BY_MFPSBY_PEER_GROUP(Connection con,String org_id,String year,String category_id,String indi_id,String MFP_year);

    	public ArrayList RPT_MI_PROVISION_BY_MFPS_BY_TYPE(Connection con,String org_ids,String indi_ids,String org_type,String year,String period);


    public ArrayList PRC_FILE_DETAILS_DEL(Connection con,String session_key,String user_name);

    public ArrayList PRC_FILE_DETAILS_CHECK(Connection con,String user_name,String org_id);
    
    public ArrayList PRC_GET_LATEST_QUARTER(Connection con);

    public ArrayList lov_microwatch_indicators(Connection con);

    public ArrayList lov_indicator_types(Connection con,String org_id);

    public ArrayList PRC_MW_GET_REGIONS(Connection con,String org_id);

    /**
     * This ends with peerGrouping where the _EXPLORER variant ends with dataTypeID; the other five
     * parameters match.
     */
    public ArrayList RPT_FILTER_DATA(Connection con,String ESR_ID,String org_ids,String category_ids,String indi_ids,String peerGrouping);
    public ArrayList RPT_FILTER_DATA_EXPLORER(Connection con,String ESR_ID,String org_ids,String category_ids,String indi_ids,String dataTypeID);
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(Connection con,String org_id,String indi);
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(Connection con,String org_id,String indi);
    public ArrayList MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(Connection con,String org_id,String indi);
    
    public ArrayList pmr_addOrganization(Connection con,String orglogo,String orgName,String orgType,String orgRegionWatch,int region,String contactInfo);
    public ArrayList pmr_editOrganization(Connection con,int orgid,String orglogo,String orgName,String orgType,String orgRegionWatch,String region,String contactInfo);
    public ArrayList pmr_deleteOrganization(Connection con,int orgid,String userName);
    public ArrayList pmr_getOrganizations(Connection con);
    public ArrayList pmr_getOrganizationRegion(Connection con);
    public ArrayList pmr_getOrganizationCountry(Connection con);
    /**
     * Same parameters as microWatchFileUpload without sessionID; exchangeRate is a boxed Double,
     * so the type admits null.
     */
    public ArrayList pmr_FileUpload(Connection con,String orgID,String currencyID,Double exchangeRate,String period,String year,String countryID,String userID);    
   /**
    * Unlike PRC_FILE_DETAILS_DEL, this takes user_name and org_id rather than a session key, with
    * user_name first.
    */
   public ArrayList PRC_PMR_FILE_DETAILS_DEL(Connection con,String user_name,String org_id);
   public ArrayList PRC_GET_PMR_SUB_CATEGORIES(Connection con);
   public ArrayList PRC_GET_PMR_SUB_CATEGORY_TYPE(Connection con);
   /**
    * Same parameters as upload plus a trailing number_format.
    */
   public ArrayList Prc_Data_Upload_DCT(Connection con,String org_id,String currency,String period,String year,String session_id,String number_format); 
   public ArrayList Prc_Data_Transfer(Connection con,int type_id);
   public ArrayList PRC_GET_INDICATORS(Connection con);
   public ArrayList PRC_GET_ORGS_PMR_FILE(Connection con,String user_name);
   public ArrayList PRC_GET_PMR_EXPORT_VALUE(Connection con,String indi_id,String year,String org_id,String session_id);
   public ArrayList PRC_GET_EXCEL_TOTAL(Connection con,String user_name,String org_id,String indicator_type_id);
   public ArrayList PRC_PMR_DCT_INSERT(Connection con,String session_key,String user_name,String data_json,String file_size,String original_file_name);
   public ArrayList PRC_PMR_INSERT_FIXED_VALUES(Connection con,String indicator_name,String fixed_values,String indi_type_id); 
   public ArrayList PRC_GET_PMR_FIXED_VALUES(Connection con);
   public ArrayList PRC_PMR_DEL_FIXED_VALUES(Connection con,int indicator_id);
   public ArrayList PRC_PMR_EDIT_FIXED_VALUES(Connection con,int indicatorID,String indi_name,String stringJSON);
   public ArrayList PRC_PMR_TRANSFER_FIXED(Connection con,String org_id,String indicatorID);
   public ArrayList PRC_PMR_CALCULATE_FORMULA_VALUES(Connection con,String org_id,String orgTypeID);
   public ArrayList PRC_GET_CAT_INDICATORS(Connection con,String indicator_type_id);
   public ArrayList PRC_GET_PMR_ORGS_FROM_TYPE(Connection con,String orgTypeIDS);
   
   public ArrayList PRC_GET_CURRENCY(Connection con);
   
   public ArrayList PRC_VALIDATE_DATA(Connection con,String dataSetID);
   
   public ArrayList PRC_ADD_CURRENCY(Connection con,String CurrencyCode,String CurrencyName,String Status);
   public ArrayList PRC_EDIT_CURRENCY(Connection con,int CurrencyID,String CurrencyCode,String CurrencyName,String Status); 
   /**
    * Edit and delete identify a currency by int id, while add takes only code, name and status.
    */
   public ArrayList PRC_DELETE_CURRENCY(Connection con,int currencyID);  
  
    public ArrayList PRC_ADD_REGION(Connection con,String regionName,String regionCode);
    public ArrayList PRC_EDIT_REGION(Connection con,int regionID,String regionName,String regionCode);
    public ArrayList PRC_DELETE_REGION(Connection con,int regionID);
   
    public ArrayList PRC_ME_GET_PROVINCE(Connection con);
    public ArrayList PRC_ME_ADD_DISTRICT(Connection con,String provinceID,String districtName);
    public ArrayList PRC_ME_GET_DISTRICT(Connection con);
    public ArrayList PRC_MICROEYE_EDIT_DISTRICT(Connection con,int districtID,String districtName); 
    public ArrayList PRC_ME_DELETE_DISTRICT(Connection con,int districtID);
    public ArrayList PRC_ME_ADD_TOWN(Connection con,String districtID,String townName);
    public ArrayList PRC_ME_GET_TOWN(Connection con);
    public ArrayList PRC_MICROEYE_EDIT_TOWN(Connection con,int TownID,String TownName);
    public ArrayList PRC_ME_DELETE_TOWN(Connection con,int TownID);
    public ArrayList PRC_ME_ADD_INDICATOR(Connection con,String indicatorName);
    public ArrayList PRC_ME_GET_INDICATORS(Connection con);
    public ArrayList PRC_MICROEYE_EDIT_INDICATOR(Connection con,int IndicatorID,String IndicatorName);
    public ArrayList PRC_ME_DELETE_INDICATORS(Connection con,int IndicatorID);
     /**
      * The only ME method that takes Province, District, Town and an int Range; the edit method
      * below cannot change them.
      */
     public ArrayList PRC_ME_ADD_BRANCH(Connection con,String BranchName,String Status,String IsUpUnit,
            String Province,String District,String Town,int Range);
    public ArrayList PRC_ME_GET_BRANCHES(Connection con);
    public ArrayList PRC_MICROEYE_EDIT_BRANCHES(Connection con,int BranchID,String BranchName,String Status,String IsUpUnit);
    public ArrayList PRC_ME_DELETE_BRANCH(Connection con,int BranchID);
    public ArrayList PRC_ME_ADD_ORGANIZATION(Connection con,String OrgName,String OrgRegionWatch);
    public ArrayList PRC_ME_EDIT_ORGANIZATION(Connection con,int orgID,String OrgName,String OrgRegionWatch);
    public ArrayList PRC_ME_GET_ORGANIZATION(Connection con);
    public ArrayList PRC_ME_DEL_ORGANIZATION(Connection con,int orgID);

    /**
     * Same parameters as microWatchFileUpload without countryID.
     */
    public ArrayList PRC_ME_FILE_DETAILS_ADD(Connection con,String orgID,String currencyID,Double exchangeRate,String period,String year,String sessionID,String userID);
    public ArrayList PRC_ME_FILE_DETAILS_DEL(Connection con,String session_key,String user_name);

    /**
     * indicatorID and ID are ints while value is a String.
     */
    public ArrayList PRC_ME_ADD_INDICATOR_DATA(Connection con,int indicatorID,String indicator_type,int ID,String value);
    public ArrayList PRC_ME_GET_DATA(Connection con,int value);
    public ArrayList PRC_ME_GET_DISTRICT_PROVINCE(Connection con,String provinceID);
    public ArrayList PRC_ME_GET_DISTRICT_TOWN(Connection con,String districtID);
    public ArrayList PRC_ADD_USER(Connection con,String user_name,String password,String status);
    /**
     * Takes no status, so only PRC_ADD_USER sets one.
     */
    public ArrayList PRC_EDIT_USER(Connection con,int user_id,String user_name,String password);
    public ArrayList PRC_DELETE_USER(Connection con,int user_id);
    public ArrayList PRC_GET_USER(Connection con);

    /**
     * Takes only the connection; nothing in its signature narrows what it deletes.
     */
    public ArrayList PRC_ME_DELETE_OTHER_MARKERS(Connection con);
    public ArrayList PRC_ME_ADD_OTHER_MARKERS(Connection con,String name,String latlong,String desc,String type);
    public ArrayList PRC_ME_GET_OTHER_MARKERS(Connection con);
    public ArrayList PRC_MW_GET_POTENTIAL_PROVINCE(Connection con,String regionID);
    /**
     * Unlike RPT_CHART_OF_PROVISION, category_ids comes before year, and the single indi_id is
     * replaced by indi_1 and indi_2 at the end.
     */
    public ArrayList RPT_CHART_OF_PROVISION_LM(Connection con,String org_ids,String category_ids,String year,String period,String RegionID,String strDebt,String indi_1,String indi_2);

    public ArrayList PRC_MICROWATCH_MASTER_SHEET(Connection con,String fileID,String org_id);
    
    public ArrayList RPT_NUMBER_OF_UPLOADED_FILES(Connection con,String org_id,String category_id);
    public ArrayList RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(Connection con,String user_id,String category_ids);

}
