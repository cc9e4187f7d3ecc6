create table school (id varchar(32) primary key, name varchar(64), brand varchar(32), prov varchar(32), city varchar(32), is_reservation boolean);
