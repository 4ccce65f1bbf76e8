-- MicroWatch reports. Every report reads the quarterly values of 02_microwatch.sql (mw_files,
-- mw_values) through the view mw_report_values, filtered by all of its IN parameters, then ranked,
-- compared or summed. A period is a year and a quarter; comparing reports take a first and a
-- second period. An organisation's country figure for an indicator is its country-wide value of
-- indicator type 'Total'; a district figure is a regional value (the district's province is its
-- parent region).
-- Fixed names read by the reports that take no indicator: indicators 'Active Borrowers',
-- 'Active Savers', 'Policy Holders', 'Sum Insured', 'Total Staff', 'Gross Loan Portfolio';
-- indicator types 'Total', 'Male', 'Female'; category 'Microinsurance'; organisation types 'MFI'
-- and 'MFB'.
-- Status: '00' with the rows and totals of the data found (a period without data gives no rows
-- and zero totals); '02' when a name passed in (indicator, indicator type, category,
-- organisation, province) matches nothing; '01' when a statement failed in SQL.

CREATE OR REPLACE VIEW mw_report_values AS
SELECT v.VALUE_ID, f.YEAR, f.QUARTER, o.ORG_ID, o.ORG_NAME, ot.ORG_TYPE_NAME, c.CATEGORY_NAME,
       i.INDICATOR_NAME, it.INDICATOR_TYPE_NAME, d.REGION_ID AS DISTRICT_ID, d.REGION_NAME AS DISTRICT_NAME,
       p.REGION_NAME AS PROVINCE_NAME, v.VALUE
    FROM mw_values v
    JOIN mw_files f ON f.FILE_ID = v.FILE_ID
    JOIN organizations o ON o.ORG_ID = f.ORG_ID
    JOIN organization_types ot ON ot.ORG_TYPE_ID = o.ORG_TYPE_ID
    JOIN categories c ON c.CATEGORY_ID = v.CATEGORY_ID
    JOIN indicators i ON i.INDICATOR_ID = v.INDICATOR_ID
    LEFT JOIN indicator_types it ON it.INDICATOR_TYPE_ID = v.INDICATOR_TYPE_ID
    LEFT JOIN regions d ON d.REGION_ID = v.REGION_ID
    LEFT JOIN regions p ON p.REGION_ID = d.PARENT_ID;

DELIMITER $$

-- ---------------------------------------------------------------- one quarter overview
-- Country figures of every indicator in the quarter; OUT 3 and 4: total active borrowers and savers.
DROP PROCEDURE IF EXISTS RPT_MICROWATCH$$
CREATE PROCEDURE RPT_MICROWATCH(IN PYEAR_FIRST VARCHAR(10), IN PQUARTER_FIRST VARCHAR(10),
    OUT pActiveBorrowers VARCHAR(50), OUT pActiveSavers VARCHAR(50),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.CATEGORY_NAME, r.INDICATOR_NAME, SUM(r.VALUE) AS TOTAL_VALUE, COUNT(DISTINCT r.ORG_ID) AS ORGANIZATIONS
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = 'Total'
        GROUP BY r.CATEGORY_NAME, r.INDICATOR_NAME
        ORDER BY r.CATEGORY_NAME, r.INDICATOR_NAME;
    SELECT CONCAT(IFNULL(SUM(CASE WHEN r.INDICATOR_NAME = 'Active Borrowers' THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.INDICATOR_NAME = 'Active Savers' THEN r.VALUE END), 0))
        INTO pActiveBorrowers, pActiveSavers
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = 'Total';
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Country figures of the quarter listed';
END$$

-- ---------------------------------------------------------------- districts
-- The five districts with the most active borrowers in the second period, beside the first period.
DROP PROCEDURE IF EXISTS RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS$$
CREATE PROCEDURE RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.DISTRICT_NAME, r.PROVINCE_NAME,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = 'Active Borrowers' AND r.DISTRICT_ID IS NOT NULL
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.DISTRICT_ID, r.DISTRICT_NAME, r.PROVINCE_NAME
        HAVING SUM(r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC) > 0
        ORDER BY SECOND_VALUE DESC, r.DISTRICT_NAME
        LIMIT 5;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Top five districts by active borrowers listed';
END$$

-- The five districts with the most active savers in the second period, beside the first period.
DROP PROCEDURE IF EXISTS RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS$$
CREATE PROCEDURE RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.DISTRICT_NAME, r.PROVINCE_NAME,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = 'Active Savers' AND r.DISTRICT_ID IS NOT NULL
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.DISTRICT_ID, r.DISTRICT_NAME, r.PROVINCE_NAME
        HAVING SUM(r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC) > 0
        ORDER BY SECOND_VALUE DESC, r.DISTRICT_NAME
        LIMIT 5;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Top five districts by active savers listed';
END$$

-- Outreach (active borrowers, active savers, policy holders) of each district of one province.
DROP PROCEDURE IF EXISTS RPT_ODL$$
CREATE PROCEDURE RPT_ODL(IN year VARCHAR(10), IN quarter VARCHAR(10), IN province VARCHAR(100),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.DISTRICT_NAME,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Active Borrowers' THEN r.VALUE ELSE 0 END) AS ACTIVE_BORROWERS,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Active Savers' THEN r.VALUE ELSE 0 END) AS ACTIVE_SAVERS,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Policy Holders' THEN r.VALUE ELSE 0 END) AS POLICY_HOLDERS
        FROM mw_report_values r
        WHERE r.YEAR = year AND r.QUARTER = quarter AND r.PROVINCE_NAME = province
          AND r.INDICATOR_NAME IN ('Active Borrowers', 'Active Savers', 'Policy Holders')
        GROUP BY r.DISTRICT_ID, r.DISTRICT_NAME
        ORDER BY ACTIVE_BORROWERS DESC, r.DISTRICT_NAME;
    IF NOT EXISTS (SELECT 1 FROM regions p WHERE p.REGION_NAME = province AND p.REGION_TYPE = 'PROVINCE') THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown province ', IFNULL(province, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Outreach of the districts of ', province, ' listed');
    END IF;
END$$

-- Outreach (active borrowers, active savers, policy holders) of each province, summed over its districts.
DROP PROCEDURE IF EXISTS RPT_OAP$$
CREATE PROCEDURE RPT_OAP(IN year VARCHAR(10), IN quarter VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.PROVINCE_NAME, COUNT(DISTINCT r.DISTRICT_ID) AS DISTRICTS,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Active Borrowers' THEN r.VALUE ELSE 0 END) AS ACTIVE_BORROWERS,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Active Savers' THEN r.VALUE ELSE 0 END) AS ACTIVE_SAVERS,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Policy Holders' THEN r.VALUE ELSE 0 END) AS POLICY_HOLDERS
        FROM mw_report_values r
        WHERE r.YEAR = year AND r.QUARTER = quarter AND r.DISTRICT_ID IS NOT NULL
          AND r.INDICATOR_NAME IN ('Active Borrowers', 'Active Savers', 'Policy Holders')
        GROUP BY r.PROVINCE_NAME
        ORDER BY r.PROVINCE_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Outreach of the provinces listed';
END$$

-- Per province, the district whose value of the indicator grew most from the first to the second period.
DROP PROCEDURE IF EXISTS RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE$$
CREATE PROCEDURE RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(IN year1 VARCHAR(10), IN year2 VARCHAR(10),
    IN quarter1 VARCHAR(10), IN quarter2 VARCHAR(10), IN indicator VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT g.PROVINCE_NAME, g.DISTRICT_NAME, g.FIRST_VALUE, g.SECOND_VALUE, g.GROWTH
        FROM (SELECT d.*, ROW_NUMBER() OVER (PARTITION BY d.PROVINCE_NAME ORDER BY d.GROWTH DESC, d.DISTRICT_NAME) AS RN
            FROM (SELECT r.PROVINCE_NAME, r.DISTRICT_NAME,
                    SUM(CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
                    SUM(CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.VALUE ELSE 0 END) AS SECOND_VALUE,
                    SUM(CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.VALUE ELSE 0 END)
                      - SUM(CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.VALUE ELSE 0 END) AS GROWTH
                FROM mw_report_values r
                WHERE r.INDICATOR_NAME = indicator AND r.DISTRICT_ID IS NOT NULL
                  AND ((r.YEAR = year1 AND r.QUARTER = quarter1) OR (r.YEAR = year2 AND r.QUARTER = quarter2))
                GROUP BY r.DISTRICT_ID, r.PROVINCE_NAME, r.DISTRICT_NAME) d) g
        WHERE g.RN = 1
        ORDER BY g.PROVINCE_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = indicator) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(indicator, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Highest growth districts of ', indicator, ' listed');
    END IF;
END$$

-- Value of the indicator in each district with data in the period, with the number of organisations there.
DROP PROCEDURE IF EXISTS RPT_DIST_DISTRIBUTION_MAP$$
CREATE PROCEDURE RPT_DIST_DISTRIBUTION_MAP(IN PYEAR_FIRST VARCHAR(10), IN QUARTER VARCHAR(10), IN IndiName VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.DISTRICT_NAME, r.PROVINCE_NAME, SUM(r.VALUE) AS VALUE, COUNT(DISTINCT r.ORG_ID) AS ORGANIZATIONS
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR_FIRST AND r.QUARTER = QUARTER AND r.INDICATOR_NAME = IndiName AND r.DISTRICT_ID IS NOT NULL
        GROUP BY r.DISTRICT_ID, r.DISTRICT_NAME, r.PROVINCE_NAME
        ORDER BY r.PROVINCE_NAME, r.DISTRICT_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = IndiName) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(IndiName, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Districts of ', IndiName, ' listed');
    END IF;
END$$

-- ---------------------------------------------------------------- organisations
-- Country figure of the indicator per organisation in both periods.
DROP PROCEDURE IF EXISTS RPT_SUMMARY_OF_MC_PROVISION$$
CREATE PROCEDURE RPT_SUMMARY_OF_MC_PROVISION(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY r.ORG_TYPE_NAME, r.ORG_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Provision of ', PINDICATOR_NAME, ' listed');
    END IF;
END$$

-- Country figure of the indicator per organisation type (peer group) in both periods.
DROP PROCEDURE IF EXISTS RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP$$
CREATE PROCEDURE RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_TYPE_NAME, COUNT(DISTINCT r.ORG_ID) AS ORGANIZATIONS,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.ORG_TYPE_NAME
        ORDER BY r.ORG_TYPE_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Provision of ', PINDICATOR_NAME, ' by peer group listed');
    END IF;
END$$

-- Organisations ranked by the rise of the indicator from the first to the second period.
DROP PROCEDURE IF EXISTS RPT_MFPS_WITH_LARGEST_NET_INCREASE$$
CREATE PROCEDURE RPT_MFPS_WITH_LARGEST_NET_INCREASE(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END)
             - SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS NET_INCREASE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY NET_INCREASE DESC, r.ORG_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Net increase of ', PINDICATOR_NAME, ' listed');
    END IF;
END$$

-- Organisations ranked by the rise in percent; those without a first-period value have no percent and are left out.
DROP PROCEDURE IF EXISTS RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT$$
CREATE PROCEDURE RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT p.ORG_NAME, p.ORG_TYPE_NAME, p.FIRST_VALUE, p.SECOND_VALUE,
           ROUND((p.SECOND_VALUE - p.FIRST_VALUE) * 100 / p.FIRST_VALUE, 2) AS INCREASE_PERCENT
        FROM (SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
                SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
                SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
            FROM mw_report_values r
            WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
              AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
            GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME) p
        WHERE p.FIRST_VALUE <> 0
        ORDER BY INCREASE_PERCENT DESC, p.ORG_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Percent increase of ', PINDICATOR_NAME, ' listed');
    END IF;
END$$

-- Organisations ranked by their country figure of the indicator in the period.
DROP PROCEDURE IF EXISTS RPT_MFPS_WITH_LARGEST_PROVIDERS$$
CREATE PROCEDURE RPT_MFPS_WITH_LARGEST_PROVIDERS(IN PYEAR VARCHAR(10), IN PQUARTER VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME, SUM(r.VALUE) AS VALUE
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR AND r.QUARTER = PQUARTER AND r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY VALUE DESC, r.ORG_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Largest providers of ', PINDICATOR_NAME, ' listed');
    END IF;
END$$

-- The same ranking for the organisations named in PORG_NAMES (comma separated); any unknown name
-- gives '02' and no rows.
DROP PROCEDURE IF EXISTS RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH$$
CREATE PROCEDURE RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(IN PYEAR VARCHAR(10), IN PQUARTER VARCHAR(10),
    IN PINDICATOR_NAME VARCHAR(200), IN PORG_NAMES VARCHAR(4000),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vNames VARCHAR(4000) DEFAULT REPLACE(PORG_NAMES, ', ', ',');
    DECLARE vAllKnown BOOLEAN;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SET vAllKnown = (SELECT COUNT(*) FROM organizations o WHERE FIND_IN_SET(o.ORG_NAME, vNames) > 0)
        >= IFNULL(LENGTH(vNames) - LENGTH(REPLACE(vNames, ',', '')) + 1, 1);
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME, SUM(r.VALUE) AS VALUE
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR AND r.QUARTER = PQUARTER AND r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
          AND FIND_IN_SET(r.ORG_NAME, vNames) > 0 AND vAllKnown
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY VALUE DESC, r.ORG_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSEIF NOT vAllKnown THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown organization in ', IFNULL(PORG_NAMES, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Largest providers of ', PINDICATOR_NAME, ' among the organizations listed');
    END IF;
END$$

-- Organisations ranked by the number of districts they report values in for the period.
DROP PROCEDURE IF EXISTS RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD$$
CREATE PROCEDURE RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(IN PYEAR VARCHAR(10), IN PQUARTER VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME, COUNT(DISTINCT r.DISTRICT_ID) AS DISTRICTS, COUNT(DISTINCT r.PROVINCE_NAME) AS PROVINCES
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR AND r.QUARTER = PQUARTER AND r.DISTRICT_ID IS NOT NULL
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY DISTRICTS DESC, r.ORG_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Geographic spread of the organizations listed';
END$$

-- MFIs ranked by the number of districts with active borrowers.
DROP PROCEDURE IF EXISTS MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT$$
CREATE PROCEDURE MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(IN PYEAR VARCHAR(10), IN PQUARTER VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, COUNT(DISTINCT r.DISTRICT_ID) AS DISTRICTS, SUM(r.VALUE) AS ACTIVE_BORROWERS
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR AND r.QUARTER = PQUARTER AND r.DISTRICT_ID IS NOT NULL AND r.VALUE > 0
          AND r.ORG_TYPE_NAME = 'MFI' AND r.INDICATOR_NAME = 'Active Borrowers'
        GROUP BY r.ORG_ID, r.ORG_NAME
        ORDER BY DISTRICTS DESC, r.ORG_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Microcredit spread of the MFIs listed';
END$$

-- MFIs ranked by the number of districts with policy holders.
DROP PROCEDURE IF EXISTS MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE$$
CREATE PROCEDURE MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(IN PYEAR VARCHAR(10), IN PQUARTER VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, COUNT(DISTINCT r.DISTRICT_ID) AS DISTRICTS, SUM(r.VALUE) AS POLICY_HOLDERS
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR AND r.QUARTER = PQUARTER AND r.DISTRICT_ID IS NOT NULL AND r.VALUE > 0
          AND r.ORG_TYPE_NAME = 'MFI' AND r.INDICATOR_NAME = 'Policy Holders'
        GROUP BY r.ORG_ID, r.ORG_NAME
        ORDER BY DISTRICTS DESC, r.ORG_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Microinsurance spread of the MFIs listed';
END$$

-- MFBs ranked by the number of districts with active savers.
DROP PROCEDURE IF EXISTS MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS$$
CREATE PROCEDURE MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(IN PYEAR VARCHAR(10), IN PQUARTER VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, COUNT(DISTINCT r.DISTRICT_ID) AS DISTRICTS, SUM(r.VALUE) AS ACTIVE_SAVERS
        FROM mw_report_values r
        WHERE r.YEAR = PYEAR AND r.QUARTER = PQUARTER AND r.DISTRICT_ID IS NOT NULL AND r.VALUE > 0
          AND r.ORG_TYPE_NAME = 'MFB' AND r.INDICATOR_NAME = 'Active Savers'
        GROUP BY r.ORG_ID, r.ORG_NAME
        ORDER BY DISTRICTS DESC, r.ORG_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Microsavings spread of the MFBs listed';
END$$

-- ---------------------------------------------------------------- micro-insurance
-- Policy holders per organisation in the period with its market share in percent.
DROP PROCEDURE IF EXISTS RPT_MIP_PH_MS$$
CREATE PROCEDURE RPT_MIP_PH_MS(IN year1 VARCHAR(10), IN quarter1 VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE vTotal DOUBLE;
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT SUM(r.VALUE) INTO vTotal
        FROM mw_report_values r
        WHERE r.YEAR = year1 AND r.QUARTER = quarter1 AND r.INDICATOR_NAME = 'Policy Holders' AND r.INDICATOR_TYPE_NAME = 'Total';
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME, SUM(r.VALUE) AS POLICY_HOLDERS,
           ROUND(SUM(r.VALUE) * 100 / NULLIF(vTotal, 0), 2) AS MARKET_SHARE
        FROM mw_report_values r
        WHERE r.YEAR = year1 AND r.QUARTER = quarter1 AND r.INDICATOR_NAME = 'Policy Holders' AND r.INDICATOR_TYPE_NAME = 'Total'
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY POLICY_HOLDERS DESC, r.ORG_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Market share of policy holders listed';
END$$

-- Policy holders and sum insured per organisation in the period.
DROP PROCEDURE IF EXISTS RPT_MIP_PH_SI$$
CREATE PROCEDURE RPT_MIP_PH_SI(IN year1 VARCHAR(10), IN quarter1 VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Policy Holders' THEN r.VALUE ELSE 0 END) AS POLICY_HOLDERS,
           SUM(CASE WHEN r.INDICATOR_NAME = 'Sum Insured' THEN r.VALUE ELSE 0 END) AS SUM_INSURED
        FROM mw_report_values r
        WHERE r.YEAR = year1 AND r.QUARTER = quarter1 AND r.INDICATOR_TYPE_NAME = 'Total'
          AND r.INDICATOR_NAME IN ('Policy Holders', 'Sum Insured')
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY POLICY_HOLDERS DESC, r.ORG_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Policy holders and sum insured listed';
END$$

-- Organisations ranked by the net change of policy holders between the periods.
DROP PROCEDURE IF EXISTS RPT_MIP_PH_NET$$
CREATE PROCEDURE RPT_MIP_PH_NET(IN year1 VARCHAR(10), IN year2 VARCHAR(10), IN quarter1 VARCHAR(10), IN quarter2 VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
           SUM(CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.VALUE ELSE 0 END) AS SECOND_VALUE,
           SUM(CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.VALUE ELSE 0 END)
             - SUM(CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.VALUE ELSE 0 END) AS NET_CHANGE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = 'Policy Holders' AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = year1 AND r.QUARTER = quarter1) OR (r.YEAR = year2 AND r.QUARTER = quarter2))
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY NET_CHANGE DESC, r.ORG_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Net change of policy holders listed';
END$$

-- Policy holders per organisation type (peer group) in both periods.
DROP PROCEDURE IF EXISTS RPT_MIP_PH$$
CREATE PROCEDURE RPT_MIP_PH(IN year1 VARCHAR(10), IN year2 VARCHAR(10), IN quarter1 VARCHAR(10), IN quarter2 VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_TYPE_NAME,
           SUM(CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = 'Policy Holders' AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = year1 AND r.QUARTER = quarter1) OR (r.YEAR = year2 AND r.QUARTER = quarter2))
        GROUP BY r.ORG_TYPE_NAME
        ORDER BY r.ORG_TYPE_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Policy holders by peer group listed';
END$$

-- Country figure of every indicator of the category 'Microinsurance' in both periods.
DROP PROCEDURE IF EXISTS RPT_MIP_ac$$
CREATE PROCEDURE RPT_MIP_ac(IN year1 VARCHAR(10), IN year2 VARCHAR(10), IN quarter1 VARCHAR(10), IN quarter2 VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.INDICATOR_NAME,
           SUM(CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.CATEGORY_NAME = 'Microinsurance' AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = year1 AND r.QUARTER = quarter1) OR (r.YEAR = year2 AND r.QUARTER = quarter2))
        GROUP BY r.INDICATOR_NAME
        ORDER BY r.INDICATOR_NAME;
    SET pCode = '00', PDesc = 'Report listed', pMsg = 'Microinsurance indicators listed';
END$$

-- ---------------------------------------------------------------- charts
-- Country totals of the indicator (type 'Total') and its values of the indicator types PVALUE1 and
-- PVALUE2, each in the first and the second period.
DROP PROCEDURE IF EXISTS RPT_CHART_OF_PROVISION$$
CREATE PROCEDURE RPT_CHART_OF_PROVISION(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    IN PVALUE1 VARCHAR(100), IN PVALUE2 VARCHAR(100),
    OUT Q1_TOTAL DOUBLE, OUT Q2_TOTAL DOUBLE, OUT Q1_VALUE1 DOUBLE, OUT Q2_VALUE1 DOUBLE,
    OUT Q1_VALUE2 DOUBLE, OUT Q2_VALUE2 DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not computed';
    END;
    SELECT IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = 'Total' THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_TYPE_NAME = 'Total' THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = PVALUE1 THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_TYPE_NAME = PVALUE1 THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = PVALUE2 THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_TYPE_NAME = PVALUE2 THEN r.VALUE END), 0)
        INTO Q1_TOTAL, Q2_TOTAL, Q1_VALUE1, Q2_VALUE1, Q1_VALUE2, Q2_VALUE2
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.DISTRICT_ID IS NULL;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not computed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSEIF (SELECT COUNT(*) FROM indicator_types t WHERE t.INDICATOR_TYPE_NAME IN (PVALUE1, PVALUE2))
            < IF(PVALUE1 = PVALUE2, 1, 2) THEN
        SET pCode = '02', PDesc = 'Chart not computed',
            pMsg = CONCAT('Unknown indicator type ', IFNULL(PVALUE1, 'NULL'), ' / ', IFNULL(PVALUE2, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart computed', pMsg = CONCAT('Provision of ', PINDICATOR_NAME, ' computed');
    END IF;
END$$

-- Country figure of the indicator per organisation type in both periods; OUT 6 is the second
-- (current) period's total, OUT 7 the first (previous) period's total.
DROP PROCEDURE IF EXISTS RPT_CHART_OF_PROVISION_PEERGROUP$$
CREATE PROCEDURE RPT_CHART_OF_PROVISION_PEERGROUP(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pTotalCurrent DOUBLE, OUT pTotalPrevious DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not listed';
    END;
    SELECT r.ORG_TYPE_NAME,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.ORG_TYPE_NAME
        ORDER BY r.ORG_TYPE_NAME;
    SELECT IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE END), 0)
        INTO pTotalCurrent, pTotalPrevious
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total';
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart listed', pMsg = CONCAT('Provision of ', PINDICATOR_NAME, ' by peer group listed');
    END IF;
END$$

-- Country totals of four indicators in the first and the second period, as text: OUT 9/10 for
-- PINDICATOR_NAME, 11/12 for PINDICATOR1, 13/14 for PINDICATOR2, 15/16 for PINDICATOR3.
DROP PROCEDURE IF EXISTS RPT_CHART_OF_PROVISION_LM$$
CREATE PROCEDURE RPT_CHART_OF_PROVISION_LM(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    IN PINDICATOR1 VARCHAR(200), IN PINDICATOR2 VARCHAR(200), IN PINDICATOR3 VARCHAR(200),
    OUT Q1_TOTAL VARCHAR(50), OUT Q2_TOTAL VARCHAR(50), OUT Q1_VALUE1 VARCHAR(50), OUT Q2_VALUE1 VARCHAR(50),
    OUT Q1_VALUE2 VARCHAR(50), OUT Q2_VALUE2 VARCHAR(50), OUT Q1_VALUE3 VARCHAR(50), OUT Q2_VALUE3 VARCHAR(50),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not computed';
    END;
    SELECT CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = PINDICATOR_NAME THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = PINDICATOR_NAME THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = PINDICATOR1 THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = PINDICATOR1 THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = PINDICATOR2 THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = PINDICATOR2 THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = PINDICATOR3 THEN r.VALUE END), 0)),
           CONCAT(IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = PINDICATOR3 THEN r.VALUE END), 0))
        INTO Q1_TOTAL, Q2_TOTAL, Q1_VALUE1, Q2_VALUE1, Q1_VALUE2, Q2_VALUE2, Q1_VALUE3, Q2_VALUE3
        FROM mw_report_values r
        WHERE r.INDICATOR_TYPE_NAME = 'Total'
          AND r.INDICATOR_NAME IN (PINDICATOR_NAME, PINDICATOR1, PINDICATOR2, PINDICATOR3);
    IF (SELECT COUNT(*) FROM indicators i WHERE i.INDICATOR_NAME IN (PINDICATOR_NAME, PINDICATOR1, PINDICATOR2, PINDICATOR3))
            < (SELECT COUNT(DISTINCT n.NAME) FROM (SELECT PINDICATOR_NAME AS NAME UNION ALL SELECT PINDICATOR1
                UNION ALL SELECT PINDICATOR2 UNION ALL SELECT PINDICATOR3) n) THEN
        SET pCode = '02', PDesc = 'Chart not computed',
            pMsg = CONCAT('Unknown indicator among ', CONCAT_WS(', ', PINDICATOR_NAME, PINDICATOR1, PINDICATOR2, PINDICATOR3));
    ELSE
        SET pCode = '00', PDesc = 'Chart computed', pMsg = 'Totals of the four indicators computed';
    END IF;
END$$

-- Active borrowers in the first and the second period: country totals (type 'Total') and the
-- values of types 'Male' (VALUE1) and 'Female' (VALUE2).
DROP PROCEDURE IF EXISTS RPT_CHART_OF_PROVISION_CHART_22$$
CREATE PROCEDURE RPT_CHART_OF_PROVISION_CHART_22(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10),
    OUT Q1_TOTAL DOUBLE, OUT Q2_TOTAL DOUBLE, OUT Q1_VALUE1 DOUBLE, OUT Q2_VALUE1 DOUBLE,
    OUT Q1_VALUE2 DOUBLE, OUT Q2_VALUE2 DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not computed';
    END;
    SELECT IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = 'Total' THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_TYPE_NAME = 'Total' THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = 'Male' THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_TYPE_NAME = 'Male' THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_TYPE_NAME = 'Female' THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_TYPE_NAME = 'Female' THEN r.VALUE END), 0)
        INTO Q1_TOTAL, Q2_TOTAL, Q1_VALUE1, Q2_VALUE1, Q1_VALUE2, Q2_VALUE2
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = 'Active Borrowers' AND r.DISTRICT_ID IS NULL;
    SET pCode = '00', PDesc = 'Chart computed', pMsg = 'Active borrowers by gender computed';
END$$

-- Country figure of the indicator per sector (organisation type) in both periods; OUT 6 is the
-- second (current) period's total, OUT 7 the first (previous) period's total.
DROP PROCEDURE IF EXISTS RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR$$
CREATE PROCEDURE RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pTotalCurrent DOUBLE, OUT pTotalPrevious DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not listed';
    END;
    SELECT r.ORG_TYPE_NAME AS SECTOR, COUNT(DISTINCT r.ORG_ID) AS ORGANIZATIONS,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.ORG_TYPE_NAME
        ORDER BY SECOND_VALUE DESC, r.ORG_TYPE_NAME;
    SELECT IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE END), 0)
        INTO pTotalCurrent, pTotalPrevious
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total';
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart listed', pMsg = CONCAT(PINDICATOR_NAME, ' by sector listed');
    END IF;
END$$

-- Country figure of the (staff) indicator per organisation in both periods; OUT 6 is the second
-- (current) period's total, OUT 7 the first (previous) period's total.
DROP PROCEDURE IF EXISTS RPT_CHART_MFP_STAFF$$
CREATE PROCEDURE RPT_CHART_MFP_STAFF(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pTotalCurrent DOUBLE, OUT pTotalPrevious DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY SECOND_VALUE DESC, r.ORG_NAME;
    SELECT IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE END), 0)
        INTO pTotalCurrent, pTotalPrevious
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total';
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart listed', pMsg = CONCAT(PINDICATOR_NAME, ' per organization listed');
    END IF;
END$$

-- Per organisation, the indicator divided by its 'Total Staff' in each period (NULL without staff).
DROP PROCEDURE IF EXISTS RPT_CHART_OF_MFP_STAFF_RATIO$$
CREATE PROCEDURE RPT_CHART_OF_MFP_STAFF_RATIO(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
           ROUND(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = PINDICATOR_NAME THEN r.VALUE ELSE 0 END)
               / NULLIF(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = 'Total Staff' THEN r.VALUE ELSE 0 END), 0), 2) AS FIRST_RATIO,
           ROUND(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = PINDICATOR_NAME THEN r.VALUE ELSE 0 END)
               / NULLIF(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = 'Total Staff' THEN r.VALUE ELSE 0 END), 0), 2) AS SECOND_RATIO
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME IN (PINDICATOR_NAME, 'Total Staff') AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY r.ORG_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart listed', pMsg = CONCAT(PINDICATOR_NAME, ' per staff listed');
    END IF;
END$$

-- The indicator (portfolio at risk over 30 days) in percent of the 'Gross Loan Portfolio' of all
-- organisations, in the first (OUT 6) and the second (OUT 7) period; 0 without portfolio.
DROP PROCEDURE IF EXISTS RPT_CHART_PORTFOLIO_RISK_30_DAYS$$
CREATE PROCEDURE RPT_CHART_PORTFOLIO_RISK_30_DAYS(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT Q1_TOTAL DOUBLE, OUT Q2_TOTAL DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not computed';
    END;
    SELECT IFNULL(ROUND(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = PINDICATOR_NAME THEN r.VALUE ELSE 0 END) * 100
               / NULLIF(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST AND r.INDICATOR_NAME = 'Gross Loan Portfolio' THEN r.VALUE ELSE 0 END), 0), 2), 0),
           IFNULL(ROUND(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = PINDICATOR_NAME THEN r.VALUE ELSE 0 END) * 100
               / NULLIF(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC AND r.INDICATOR_NAME = 'Gross Loan Portfolio' THEN r.VALUE ELSE 0 END), 0), 2), 0)
        INTO Q1_TOTAL, Q2_TOTAL
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME IN (PINDICATOR_NAME, 'Gross Loan Portfolio') AND r.INDICATOR_TYPE_NAME = 'Total';
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not computed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart computed', pMsg = CONCAT(PINDICATOR_NAME, ' in percent of the portfolio computed');
    END IF;
END$$

-- Country total of the indicator for one indicator type (PINDICATOR_TYPE) in the first (OUT 7) and the
-- second (OUT 8) period.
DROP PROCEDURE IF EXISTS RPT_CHART_MICROENTERPRISE$$
CREATE PROCEDURE RPT_CHART_MICROENTERPRISE(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200), IN PINDICATOR_TYPE VARCHAR(100),
    OUT Q1_TOTAL DOUBLE, OUT Q2_TOTAL DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not computed';
    END;
    SELECT IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE END), 0)
        INTO Q1_TOTAL, Q2_TOTAL
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = PINDICATOR_TYPE;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not computed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSEIF NOT EXISTS (SELECT 1 FROM indicator_types t WHERE t.INDICATOR_TYPE_NAME = PINDICATOR_TYPE) THEN
        SET pCode = '02', PDesc = 'Chart not computed', pMsg = CONCAT('Unknown indicator type ', IFNULL(PINDICATOR_TYPE, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart computed', pMsg = CONCAT(PINDICATOR_NAME, ' of type ', PINDICATOR_TYPE, ' computed');
    END IF;
END$$

-- Country figures of the indicator per indicator type other than 'Total' in both periods; OUT 6
-- and 7 are the 'Total' figures of the first and the second period.
DROP PROCEDURE IF EXISTS RPT_CHART_POLICY_HOLDERS_BY_TYPE$$
CREATE PROCEDURE RPT_CHART_POLICY_HOLDERS_BY_TYPE(IN PYEAR_FIRST VARCHAR(10), IN PYEAR_SEC VARCHAR(10),
    IN PQUARTER_FIRST VARCHAR(10), IN PQUARTER_SEC VARCHAR(10), IN PINDICATOR_NAME VARCHAR(200),
    OUT Q1_TOTAL DOUBLE, OUT Q2_TOTAL DOUBLE,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Chart not listed';
    END;
    SELECT r.INDICATOR_TYPE_NAME,
           SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME <> 'Total'
          AND ((r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST) OR (r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC))
        GROUP BY r.INDICATOR_TYPE_NAME
        ORDER BY r.INDICATOR_TYPE_NAME;
    SELECT IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_FIRST AND r.QUARTER = PQUARTER_FIRST THEN r.VALUE END), 0),
           IFNULL(SUM(CASE WHEN r.YEAR = PYEAR_SEC AND r.QUARTER = PQUARTER_SEC THEN r.VALUE END), 0)
        INTO Q1_TOTAL, Q2_TOTAL
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = PINDICATOR_NAME AND r.INDICATOR_TYPE_NAME = 'Total';
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = PINDICATOR_NAME) THEN
        SET pCode = '02', PDesc = 'Chart not listed', pMsg = CONCAT('Unknown indicator ', IFNULL(PINDICATOR_NAME, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Chart listed', pMsg = CONCAT(PINDICATOR_NAME, ' by type listed');
    END IF;
END$$

-- ---------------------------------------------------------------- provision of a category
-- Organisations with a positive value in the category, with the number of its indicators they
-- report in each period; OUT 6 and 7 count the providing organisations of the first and second period.
DROP PROCEDURE IF EXISTS RPT_PROVISION_BY_MFPS$$
CREATE PROCEDURE RPT_PROVISION_BY_MFPS(IN year1 VARCHAR(10), IN year2 VARCHAR(10), IN quarter1 VARCHAR(10),
    IN quarter2 VARCHAR(10), IN category VARCHAR(200),
    OUT Total1 INT, OUT Total2 INT,
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_NAME, r.ORG_TYPE_NAME,
           COUNT(DISTINCT CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.INDICATOR_NAME END) AS FIRST_INDICATORS,
           COUNT(DISTINCT CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.INDICATOR_NAME END) AS SECOND_INDICATORS
        FROM mw_report_values r
        WHERE r.CATEGORY_NAME = category AND r.VALUE > 0
          AND ((r.YEAR = year1 AND r.QUARTER = quarter1) OR (r.YEAR = year2 AND r.QUARTER = quarter2))
        GROUP BY r.ORG_ID, r.ORG_NAME, r.ORG_TYPE_NAME
        ORDER BY r.ORG_TYPE_NAME, r.ORG_NAME;
    SELECT COUNT(DISTINCT CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.ORG_ID END),
           COUNT(DISTINCT CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.ORG_ID END)
        INTO Total1, Total2
        FROM mw_report_values r
        WHERE r.CATEGORY_NAME = category AND r.VALUE > 0;
    IF NOT EXISTS (SELECT 1 FROM categories c WHERE c.CATEGORY_NAME = category) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown category ', IFNULL(category, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Providers of ', category, ' listed');
    END IF;
END$$

-- Number of organisations with a positive value in the category per organisation type and period.
DROP PROCEDURE IF EXISTS RPT_PROVISION_BY_MFPSBY_PEER_GROUP$$
CREATE PROCEDURE RPT_PROVISION_BY_MFPSBY_PEER_GROUP(IN year1 VARCHAR(10), IN year2 VARCHAR(10), IN quarter1 VARCHAR(10),
    IN quarter2 VARCHAR(10), IN category VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_TYPE_NAME,
           COUNT(DISTINCT CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.ORG_ID END) AS FIRST_PROVIDERS,
           COUNT(DISTINCT CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.ORG_ID END) AS SECOND_PROVIDERS
        FROM mw_report_values r
        WHERE r.CATEGORY_NAME = category AND r.VALUE > 0
          AND ((r.YEAR = year1 AND r.QUARTER = quarter1) OR (r.YEAR = year2 AND r.QUARTER = quarter2))
        GROUP BY r.ORG_TYPE_NAME
        ORDER BY r.ORG_TYPE_NAME;
    IF NOT EXISTS (SELECT 1 FROM categories c WHERE c.CATEGORY_NAME = category) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown category ', IFNULL(category, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Providers of ', category, ' by peer group listed');
    END IF;
END$$

-- Country figure of each indicator of the category per organisation type in both periods.
DROP PROCEDURE IF EXISTS RPT_MI_PROVISION_BY_MFPS_BY_TYPE$$
CREATE PROCEDURE RPT_MI_PROVISION_BY_MFPS_BY_TYPE(IN year1 VARCHAR(10), IN year2 VARCHAR(10), IN quarter1 VARCHAR(10),
    IN quarter2 VARCHAR(10), IN category VARCHAR(200),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Report not listed';
    END;
    SELECT r.ORG_TYPE_NAME, r.INDICATOR_NAME,
           SUM(CASE WHEN r.YEAR = year1 AND r.QUARTER = quarter1 THEN r.VALUE ELSE 0 END) AS FIRST_VALUE,
           SUM(CASE WHEN r.YEAR = year2 AND r.QUARTER = quarter2 THEN r.VALUE ELSE 0 END) AS SECOND_VALUE
        FROM mw_report_values r
        WHERE r.CATEGORY_NAME = category AND r.INDICATOR_TYPE_NAME = 'Total'
          AND ((r.YEAR = year1 AND r.QUARTER = quarter1) OR (r.YEAR = year2 AND r.QUARTER = quarter2))
        GROUP BY r.ORG_TYPE_NAME, r.INDICATOR_NAME
        ORDER BY r.ORG_TYPE_NAME, r.INDICATOR_NAME;
    IF NOT EXISTS (SELECT 1 FROM categories c WHERE c.CATEGORY_NAME = category) THEN
        SET pCode = '02', PDesc = 'Report not listed', pMsg = CONCAT('Unknown category ', IFNULL(category, 'NULL'));
    ELSE
        SET pCode = '00', PDesc = 'Report listed', pMsg = CONCAT('Provision of ', category, ' by type listed');
    END IF;
END$$

-- ---------------------------------------------------------------- filters
-- Country-wide values of one indicator, indicator type and organisation, one row per quarter,
-- for the years yearFrom to yearTo.
DROP PROCEDURE IF EXISTS RPT_FILTER_DATA$$
CREATE PROCEDURE RPT_FILTER_DATA(IN indicatorName VARCHAR(200), IN indicatorType VARCHAR(100), IN orgName VARCHAR(200),
    IN yearFrom VARCHAR(10), IN yearTo VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Data not listed';
    END;
    SELECT r.ORG_NAME, r.CATEGORY_NAME, r.INDICATOR_NAME, r.INDICATOR_TYPE_NAME, r.YEAR, r.QUARTER, r.VALUE
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = indicatorName AND r.INDICATOR_TYPE_NAME = indicatorType AND r.ORG_NAME = orgName
          AND r.YEAR BETWEEN yearFrom AND yearTo
        ORDER BY r.YEAR, r.QUARTER, r.CATEGORY_NAME;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = indicatorName)
       OR NOT EXISTS (SELECT 1 FROM indicator_types t WHERE t.INDICATOR_TYPE_NAME = indicatorType)
       OR NOT EXISTS (SELECT 1 FROM organizations o WHERE o.ORG_NAME = orgName) THEN
        SET pCode = '02', PDesc = 'Data not listed', pMsg = CONCAT('Unknown indicator, type or organization among ',
            CONCAT_WS(', ', indicatorName, indicatorType, orgName));
    ELSE
        SET pCode = '00', PDesc = 'Data listed', pMsg = CONCAT(indicatorName, ' of ', orgName, ' listed');
    END IF;
END$$

-- The same values laid out one row per year with a column per quarter (NULL where none was stored).
DROP PROCEDURE IF EXISTS RPT_FILTER_DATA_EXPLORER$$
CREATE PROCEDURE RPT_FILTER_DATA_EXPLORER(IN indicatorName VARCHAR(200), IN indicatorType VARCHAR(100), IN orgName VARCHAR(200),
    IN yearFrom VARCHAR(10), IN yearTo VARCHAR(10),
    OUT pCode VARCHAR(10), OUT PDesc VARCHAR(200), OUT pMsg VARCHAR(1000))
BEGIN
    DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN
        GET DIAGNOSTICS CONDITION 1 pMsg = MESSAGE_TEXT;
        SET pCode = '01', PDesc = 'Data not listed';
    END;
    SELECT r.YEAR,
           SUM(CASE WHEN r.QUARTER = 1 THEN r.VALUE END) AS Q1,
           SUM(CASE WHEN r.QUARTER = 2 THEN r.VALUE END) AS Q2,
           SUM(CASE WHEN r.QUARTER = 3 THEN r.VALUE END) AS Q3,
           SUM(CASE WHEN r.QUARTER = 4 THEN r.VALUE END) AS Q4
        FROM mw_report_values r
        WHERE r.INDICATOR_NAME = indicatorName AND r.INDICATOR_TYPE_NAME = indicatorType AND r.ORG_NAME = orgName
          AND r.YEAR BETWEEN yearFrom AND yearTo
        GROUP BY r.YEAR
        ORDER BY r.YEAR;
    IF NOT EXISTS (SELECT 1 FROM indicators i WHERE i.INDICATOR_NAME = indicatorName)
       OR NOT EXISTS (SELECT 1 FROM indicator_types t WHERE t.INDICATOR_TYPE_NAME = indicatorType)
       OR NOT EXISTS (SELECT 1 FROM organizations o WHERE o.ORG_NAME = orgName) THEN
        SET pCode = '02', PDesc = 'Data not listed', pMsg = CONCAT('Unknown indicator, type or organization among ',
            CONCAT_WS(', ', indicatorName, indicatorType, orgName));
    ELSE
        SET pCode = '00', PDesc = 'Data listed', pMsg = CONCAT(indicatorName, ' of ', orgName, ' listed by year');
    END IF;
END$$

DELIMITER ;
