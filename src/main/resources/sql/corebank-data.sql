-- Core-bank server sample data: four customers with profiles, five accounts (one held jointly)
-- and some history. jsmith, mbrown and account 294311310835 are the names the code's own
-- trace test uses. IMAGEDATA holds a 4x4 GIF.
INSERT INTO DB2ADMIN.ACCTTYPE (ACCTTYPE, ACCTNAME) VALUES
	(1, 'Checking'), (2, 'Savings'), (3, 'Visa'), (4, 'Mastercard');

INSERT INTO DB2ADMIN.CUSTOMER (PERSONID, FIRSTNAME, LASTNAME, PREFIX, SSN) VALUES
	('jsmith', 'John', 'Smith', 'Mr.', '123-45-6789'),
	('mbrown', 'Mary', 'Brown', 'Ms.', '234-56-7890'),
	('ajones', 'Anna', 'Jones', 'Mrs.', '345-67-8901'),
	('dmiller', 'David', 'Miller', 'Dr.', '456-78-9012');

INSERT INTO DB2ADMIN.CUSTPROFILE (PERSONID, ADDRLINE1, ADDRLINE2, CITY, STATE, COUNTRY, ZIPCODE, PHONEHOME, PHONEWORK, EMAIL, RATING, IMAGETYPE, IMAGEDATA) VALUES
	('jsmith', '12 Oak Street', 'Apt. 3', 'Raleigh', 'NC', 'USA', '27601', '919-555-0101', '919-555-0201', 'jsmith@example.com', '4', 'gif',
		CAST(X'47494638396104000400F000006688CC6688CC2C00000000040004004008090001081C48B0208080003B' AS BLOB)),
	('mbrown', '48 Elm Avenue', NULL, 'Durham', 'NC', 'USA', '27701', '919-555-0102', '919-555-0202', 'mbrown@example.com', '3', 'gif',
		CAST(X'47494638396104000400F00000CC8866CC88662C00000000040004004008090001081C48B0208080003B' AS BLOB)),
	('ajones', '7 Pine Road', NULL, 'Cary', 'NC', 'USA', '27511', '919-555-0103', NULL, 'ajones@example.com', '2', NULL, NULL),
	('dmiller', '300 Maple Drive', 'Suite 10', 'Chapel Hill', 'NC', 'USA', '27514', '919-555-0104', '919-555-0204', 'dmiller@example.com', '5', NULL, NULL);

INSERT INTO DB2ADMIN.ACCOUNT (ACCTNUM, TRANSIT, ACCTTYPE, BALANCE, AVAILABLE, DATEOPENED, REFERENCE, LASTUPDATE) VALUES
	('294311310835', '00123', 1, 2500.00, 2400.00, '1999-04-12', 'Everyday checking', '2006-03-01'),
	('294311310843', '00123', 2, 10200.50, 10200.50, '2001-09-30', 'Joint savings', '2006-02-28'),
	('294311310851', '00456', 1, 830.25, 830.25, '2003-01-15', 'Checking', '2006-03-02'),
	('294311310869', '00456', 3, -420.00, 4580.00, '2004-06-01', 'Visa card', '2006-02-20'),
	('294311310877', '00789', 4, -75.10, 2924.90, '2005-11-11', 'Mastercard', '2006-02-25');

INSERT INTO DB2ADMIN.CUSTACCT (ACCTNUM, PERSONID) VALUES
	('294311310835', 'jsmith'),
	('294311310843', 'jsmith'),
	('294311310843', 'mbrown'),
	('294311310851', 'mbrown'),
	('294311310869', 'ajones'),
	('294311310877', 'dmiller');

INSERT INTO DB2ADMIN.ACCTHISTORY (USERID, ACCTNUM, TXNDETAIL, AMOUNT, BALANCE, UPDATED) VALUES
	('teller1', '294311310835', 'Deposit', 1000.00, 2700.00, '2006-02-27 09:15:30'),
	('teller1', '294311310835', 'Withdrawal', -200.00, 2500.00, '2006-03-01 14:05:12'),
	('teller2', '294311310843', 'Deposit', 5000.00, 10200.50, '2006-02-28 11:40:00'),
	('teller2', '294311310851', 'Withdrawal', -50.00, 830.25, '2006-03-02 10:20:45');
